package com.pelvilio.oyisuxh.niuax.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.pelvilio.oyisuxh.niuax.base.BaseActivity;

/**
 * Screens with banners and an interstitial before some actions. showAd() ends in
 * finishWithResult(), at once when ads are closed, else when the interstitial closes or fails.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastShowTime;
    public static long lastLoadTime;
    public static boolean firstLaunch;

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected void showBanner(ViewGroup bannerView, View bannerView2) {
        for (View container : new View[]{bannerView, bannerView2}) {
            container.setVisibility(View.GONE);
            if (!AdConfig.adClosed) {
                AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).build();
                AdSdkManager.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot,
                        (code, message) -> container.setVisibility(View.GONE));
            }
        }
    }

    protected void showAd() {
        AdSdkManager.showInterstitial(this, this::finishWithResult);
    }

    protected void finishWithResult() {
    }
}
