/*
 * Mutable holder for one cached feed ad entry: the ad unit ID it is matched on, the loaded
 * TTFeedAd if there is one, its creation time and a few flags.
 */
package com.yl.calculator.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class GMNativeADBean {
    public String getGMNativeADID() {
        return GMNativeADID;
    }

    public void setGMNativeADID(String GMNativeADID) {
        this.GMNativeADID = GMNativeADID;
    }

    //广告id
    private String GMNativeADID;
    //广告对象
    private TTFeedAd mGMNativeAD;

    public TTFeedAd getmGMNativeAD() {
        return mGMNativeAD;
    }

    public void setmGMNativeAD(TTFeedAd mGMNativeAD) {
        this.mGMNativeAD = mGMNativeAD;
    }

    public boolean ismGMNativeADShow() {
        return mGMNativeADShow;
    }

    public void setmGMNativeADShow(boolean mGMNativeADShow) {
        this.mGMNativeADShow = mGMNativeADShow;
    }

    //广告是否展示
    private boolean mGMNativeADShow;

    //广告是否被使用
    private boolean adUsed;

    /**
     * True only on placeholder entries created by CacheADManager.requestHaveAD; entries that hold
     * a loaded ad leave it false.
     */
    public boolean isAdUsed() {
        return adUsed;
    }

    public void setAdUsed(boolean adUsed) {
        this.adUsed = adUsed;
    }

    //广告缓存时间
    private long saveTime;

    /**
     * Milliseconds from System.currentTimeMillis, taken when CacheADManager creates or replaces
     * the entry.
     */
    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    private boolean isList;

    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }


}
