package com.pelvilio.oyisuxh.niuax.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvilio.oyisuxh.niuax.App;

/**
 * Starts the ad SDK and keeps the personalised-recommendation flag, which is on until switched off.
 */
public class AdSdkManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_RECOMMEND = "recommend_enabled";

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), isRecommendEnabled(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Asks for one interstitial when ads are on; next runs once it closes or fails, or at once when
     * ads are closed.
     */
    public static void showInterstitial(Context context, Runnable next) {
        if (AdConfig.adClosed) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getDialogCodeId()).build();
        getAdManager().createAdNative(context).loadFullScreenVideoAd(adSlot, (code, message) -> next.run());
    }

    public static boolean isRecommendEnabled() {
        return prefs().getBoolean(KEY_RECOMMEND, true);
    }

    public static void setRecommendEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_RECOMMEND, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
