// Stand-in for the Pangle ad SDK, written for this app: no ads; init succeeds, every ad
// request fails with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
