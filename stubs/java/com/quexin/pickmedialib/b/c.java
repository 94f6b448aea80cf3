// Stand-in for the media picker's options, written for this app: G() asks for pictures only,
// I(n) for at most n items.
package com.quexin.pickmedialib.b;

public class c {
    private boolean picturesOnly;
    private int max = 1;

    public c G() {
        picturesOnly = true;
        return this;
    }

    public c I(int max) {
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
