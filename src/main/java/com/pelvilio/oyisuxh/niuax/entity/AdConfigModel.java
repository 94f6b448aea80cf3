/*
 * Only getters, with no setters or constructor, so the fields are filled by reflection when the
 * answer is parsed. Each field name must match its key in the answer exactly, underscores
 * included. A key missing from the answer leaves 0 or null.
 */
package com.pelvilio.oyisuxh.niuax.entity;

/**
 * The server's answer to api/queryAdIdByPackage: ad ids, the per-channel switches and the
 * record number.
 */
public class AdConfigModel {
    /**
     * code, status, closeAd, vacation, adMode and isShowSplashAd are plain ints as sent. No value
     * is checked or mapped here.
     */
    private int code;
    private int status;
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    /**
     * The underscores keep these names equal to the answer's keys and are visible in the getter
     * names.
     */
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    /**
     * One string per channel name, read by getter as the answer gives it.
     */
    private String baidu;
    private String tencent;
    private String huawei;
    private String oppo;
    private String vivo;
    private String xiaomi;
    private String honor;
    private String three;
    private String umengId;
    /**
     * Holds the record number that AdConfig.recordNumber receives.
     */
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getTencent() {
        return tencent;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getHonor() {
        return honor;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
