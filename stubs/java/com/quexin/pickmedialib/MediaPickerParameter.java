// Stand-in for the media picker's options, written for this app: picture() asks for pictures
// only, max(n) for at most n items.
package com.quexin.pickmedialib;

public class MediaPickerParameter {
    private boolean picturesOnly;
    private int max = 1;

    public MediaPickerParameter picture() {
        picturesOnly = true;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public boolean isPicturesOnly() {
        return picturesOnly;
    }

    public int getMax() {
        return max;
    }
}
