// Stand-in for the Pangle ad SDK, written for this app: no ads; init succeeds, every ad
// request fails with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void fail(int code, String msg);

        void success();
    }

    public static void init(Context context, String appId, boolean personalized,
                            Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
