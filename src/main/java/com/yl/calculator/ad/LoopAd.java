/*
 * Sorts the configured ad unit IDs into static per-format lists and answers which unit ID to use
 * for splash, interstitial and feed ads. The lists are filled only in the constructor, so the
 * getters work only once an instance exists; otherwise get(0) throws on an empty list. Each format
 * falls back to the ID "0" when nothing is configured for it.
 */
package com.yl.calculator.ad;

import com.yl.calculator.app.MyApplication;
import com.yl.calculator.main.bean.AdConfigBean;
import com.yl.calculator.utils.LogK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoopAd {

    /**
     * The lists are static, so each new instance appends the configured IDs again, while the
     * getters read index 0, so the first entry ever added is returned.
     */
    public LoopAd() {
        init();
    }


    static List<String> feedAD = new ArrayList<>();
    /**
     * Maps each feed unit's name to its ID; a later unit with the same name overwrites the earlier
     * one.
     */
    static Map<String, String> mapFeedAD = new HashMap<>();
    static int thisCurrentFeedID = 0;
    static List<String> drawAD = new ArrayList<>();
    static int thisCurrentDrawID = 0;
    static List<String> screenAD = new ArrayList<>();
    static int thisCurrentScreenID = 0;
    static List<String> splashAD = new ArrayList<>();
    static int thisCurrentSplashID = 0;

    private void init() {
        List<AdConfigBean> lists = MyApplication.getInstances().getAdList();
        if (lists!=null&&lists.size()>0){
            for (int i = 0;i<lists.size();i++){
                // Types are compared exactly, so a config entry with a null or unlisted type is
                // skipped.
                if ("GMNativeAd".equals(lists.get(i).getAdUnitType())){
                    feedAD.add(lists.get(i).getAdUnitId());
                    mapFeedAD.put(lists.get(i).getAdUnitName(),lists.get(i).getAdUnitId());
                }
                if ("GMInterstitialFullAd".equals(lists.get(i).getAdUnitType())){
                    screenAD.add(lists.get(i).getAdUnitId());
                }
                if ("GMSplashAd".equals(lists.get(i).getAdUnitType())){
                    splashAD.add(lists.get(i).getAdUnitId());
                }
                if ("GMDrawAd".equals(lists.get(i).getAdUnitType())){
                    drawAD.add(lists.get(i).getAdUnitId());
                }
            }
        }
        //原生信息流
        if (feedAD.size()==0){
            feedAD.add("0");
        }
        //插屏
        if (screenAD.size()==0){
            screenAD.add("0");
        }
        //开屏
        if (splashAD.size()==0){
            splashAD.add("0");
        }
        //draw
        if (drawAD.size()==0){
            drawAD.add("0");
        }
    }

    /**
     * 开屏广告
     */
    public String GMSplashAd() {
        LogK.e("splashAD=" +splashAD.get(0));
        LogK.e("-------------------");
        return splashAD.get(0);
    }

    /**
     * 插屏广告
     */
    public String GMScreenAd() {
        LogK.e("screenAD=" +screenAD.get(0));
        LogK.e("-------------------");
        return screenAD.get(0);
    }

    /**
     * feed广告
     */
    public String GMNativeAd(int id) {

        // Example: with two feed units configured and id 1, the ID mapped to the second fixed name
        // is returned if present, else the first feed ID. With only one unit, id 1 fails the size
        // check and also gets the first feed ID.
        if (feedAD.size()>id){
            if (id==0){
                String adIdT = mapFeedAD.get("二次确认+历史记录");
                if (adIdT!=null){
                    return adIdT;
                }
            }else if (1 == id){
                String adIdT = mapFeedAD.get("实用工具+设置页");
                if (adIdT!=null){
                    return adIdT;
                }
            }else {
                return feedAD.get(0);
            }
        }
        return feedAD.get(0);
    }


}
