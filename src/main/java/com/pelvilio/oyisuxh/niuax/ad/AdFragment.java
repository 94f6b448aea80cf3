package com.pelvilio.oyisuxh.niuax.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.pelvilio.oyisuxh.niuax.base.BaseFragment;

/**
 * Tabs with a feed ad and an interstitial before some actions. showAd() ends in
 * dispatchPendingAction(), at once when ads are closed, else when the interstitial closes or fails.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void initViews() {
        initView();
    }

    protected abstract void initView();

    protected void bindFeedContainer(FrameLayout container) {
        container.setVisibility(View.GONE);
        if (!AdConfig.adClosed) {
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFeedCodeId()).build();
            AdSdkManager.getAdManager().createAdNative(getActivity()).loadNativeExpressAd(adSlot,
                    (code, message) -> container.setVisibility(View.GONE));
        }
    }

    protected void showAd() {
        AdSdkManager.showInterstitial(getActivity(), this::dispatchPendingAction);
    }

    protected void dispatchPendingAction() {
    }
}
