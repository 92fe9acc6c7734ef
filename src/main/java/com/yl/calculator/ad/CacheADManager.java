/*
 * Keeps a static, process-wide list of feed ad cache entries keyed by ad unit ID, and init must
 * run before any other call. requestHaveAD returns the entry for an ID, or records a placeholder
 * and returns null. addAdLoaded stores or replaces an entry holding a loaded TTFeedAd, and
 * removeAD drops one entry. Each lookup goes through getContentID, which leaves the found position
 * in the static contentID for the caller to read straight after. Only the "feed" type changes
 * anything; "k-draw", "k-screen" and any other type do nothing.
 */
package com.yl.calculator.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yl.calculator.utils.LogK;

import java.util.ArrayList;
import java.util.List;

public class CacheADManager {

    /**
     * Null until init runs; addAd writes to it without a null check, so a feed request or
     * addAdLoaded made before init throws NullPointerException.
     */
    private static List<GMNativeADBean> mGMNativeADBean;

    public static void init(){
        mGMNativeADBean = new ArrayList<>();
    }


    public static List<GMNativeADBean> getAdBean(){
        return mGMNativeADBean;
    }

    /**
     * Example: on an empty cache, a first request for "x" appends a placeholder marked used with
     * no ad and returns null. A second request for "x" returns that placeholder until addAdLoaded
     * swaps in an entry holding the loaded ad.
     */
    public static GMNativeADBean requestHaveAD(String type,String thiAdID) {
        GMNativeADBean mGMNativeADBean = null;
        long currentTime = System.currentTimeMillis();
        switch (type) {
            case "k-draw":
                break;
            case "k-screen":
                break;
            case "feed":
                if (getAdBean() != null && getAdBean().size() > 0) {
                    // Reset before each search so that an index left by an earlier search is never
                    // taken as a match.
                    contentID = -1;
                    if (getContentID(thiAdID)) {
                        //如果存在
                        try {
                            mGMNativeADBean = getAdBean().get(contentID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            addAd(currentTime,thiAdID);
                        }
                    } else {

                        addAd(currentTime,thiAdID);
                    }
                } else {
                    addAd(currentTime,thiAdID);
                }
                break;
        }
        return mGMNativeADBean;
    }
    private static void addAd(long currentTime,String thiAdID){
        GMNativeADBean mGMNativeADBean;
        mGMNativeADBean = new GMNativeADBean();
        mGMNativeADBean.setGMNativeADID(thiAdID);
        mGMNativeADBean.setSaveTime(currentTime);
        // Placeholders are flagged as used and carry no TTFeedAd, which sets them apart from
        // entries added by the loaded-ad overload, whose used flag stays false.
        mGMNativeADBean.setAdUsed(true);
        CacheADManager.mGMNativeADBean.add(mGMNativeADBean);
    }
    private static void addAd(String thiAdID,long currentTime, TTFeedAd mFeedAd){
        GMNativeADBean mGMNativeADBean;
        //广告创建
        mGMNativeADBean = new GMNativeADBean();
        mGMNativeADBean.setGMNativeADID(thiAdID);
        mGMNativeADBean.setmGMNativeAD(mFeedAd);
        mGMNativeADBean.setSaveTime(currentTime);
        CacheADManager.mGMNativeADBean.add(mGMNativeADBean);
    }
    public static void removeAD(String type,String thiAdID) {
        switch (type) {
            case "k-draw":
                break;
            case "k-screen":
                break;
            case "feed":
                contentID = -1;
                if (getContentID(thiAdID)) {
                    // Removes by index, so only the last entry with this ID goes and any earlier
                    // duplicates stay in the list.
                    CacheADManager.mGMNativeADBean.remove(contentID);
                    LogK.e("移除该广告");
                }
                break;
        }
    }


    public static void addAdLoaded(String type,String thiAdID,TTFeedAd mFeedAd) {
        switch (type) {
            case "k-draw":
                break;
            case "k-screen":
                break;
            case "feed":
                contentID = -1;
                if (getContentID(thiAdID)) {
                    //如果存在 重新加载广告
                    GMNativeADBean mGMNativeADBean = new GMNativeADBean();
                    mGMNativeADBean.setmGMNativeAD(mFeedAd);
                    mGMNativeADBean.setSaveTime(System.currentTimeMillis());
                    mGMNativeADBean.setGMNativeADID(thiAdID);
                    // The replacement is a fresh bean at the last matching index, so the show,
                    // used and list flags of the old entry go back to false.
                    CacheADManager.mGMNativeADBean.set(contentID,mGMNativeADBean);

                } else {
                    //不存在 新增广告缓存
                    addAd(thiAdID,System.currentTimeMillis(), mFeedAd);
                }
                break;
        }
    }


    public static void clearAD(String type) {
        switch (type) {
            case "k-draw":
                break;
            case "k-screen":
                break;
            case "feed":
                if (mGMNativeADBean != null) {
                    mGMNativeADBean.size();
                }
                break;
        }
    }


    /**
     * Written only by getContentID and read by callers right after a successful search.
     */
    private static int contentID = -1;

    // contentID ends up at the last matching index
    private static boolean getContentID(String adUnitID) {
        boolean adHave = false;
        if (mGMNativeADBean != null && mGMNativeADBean.size() > 0) {
            for (int i = 0; i < mGMNativeADBean.size(); i++) {
                // A null adUnitID throws NullPointerException here once the list is non-empty.
                if (adUnitID.equals(mGMNativeADBean.get(i).getGMNativeADID())) {
                    contentID = i;
                    adHave = true;
                }
            }
        }
        return adHave;
    }
}
