/*
 * Reads the current display metrics on each call, so a rotation or display change shows up in the
 * next result.
 */
package com.pelvilio.oyisuxh.niuax.ad;

import android.content.Context;

/**
 * Screen sizes for ad slots.
 */
public class AdSizeHelper {

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidthPx(context));
    }

    /**
     * Divides by the display density, for example 1080 px at density 3.0 gives 360 dp.
     */
    public static float px2dp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
