// Stand-in for the media picker's result, written for this app: the picked item's uri, if any.
package com.quexin.pickmedialib.c;

public class a {
    private final String uri;

    public a(String uri) {
        this.uri = uri;
    }

    public boolean c() {
        return uri != null;
    }

    public String b() {
        return uri;
    }
}
