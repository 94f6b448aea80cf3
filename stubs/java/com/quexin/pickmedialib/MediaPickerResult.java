// Stand-in for the media picker's result, written for this app: the picked item's uri, if any.
package com.quexin.pickmedialib;

public class MediaPickerResult {
    private final String uri;

    public MediaPickerResult(String uri) {
        this.uri = uri;
    }

    public boolean isPicked() {
        return uri != null;
    }

    public String getPath() {
        return uri;
    }
}
