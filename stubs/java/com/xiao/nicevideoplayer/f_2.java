// Stand-in for NiceVideoPlayer's player manager, written for this app: remembers the player
// that is playing and releases it on b().
package com.xiao.nicevideoplayer;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }
}
