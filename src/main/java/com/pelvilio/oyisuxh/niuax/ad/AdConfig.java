/*
 * Process-wide static settings, written once per run and read by the ad code. AdSdkManager.init
 * takes the app id and showInterstitial the dialog id. AdActivity's banners use the banner id and
 * AdFragment the feed id, and each of those three loaders skips loading when adClosed is set.
 */
package com.pelvilio.oyisuxh.niuax.ad;

/**
 * Ad and channel settings of this run, filled in by LauncherActivity from the server's answer.
 */
public class AdConfig {
    public static String umengAppKey = "";
    /**
     * Until the server's answer is applied, ads count as on and the splash ad as shown.
     */
    public static boolean adClosed = false;
    public static boolean showSplashAd = true;
    public static int adMode;
    /**
     * Null until set from the server's answer.
     */
    public static String recordNumber;

    /**
     * Every getter returns null until its setter has run, and no value is checked here. Statics
     * outlive a single test in one process, which is why TestSupport resets some of them before
     * each test.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }
}
