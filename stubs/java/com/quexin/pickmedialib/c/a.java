// Stand-in for the media picker's result, written for this app: the uris of the picked items.
package com.quexin.pickmedialib.c;

import java.util.ArrayList;
import java.util.List;

public class a {
    private final List<String> uris;

    public a(List<String> uris) {
        this.uris = new ArrayList<>(uris);
    }

    public boolean c() {
        return !uris.isEmpty();
    }

    public String b() {
        return uris.isEmpty() ? null : uris.get(0);
    }
}
