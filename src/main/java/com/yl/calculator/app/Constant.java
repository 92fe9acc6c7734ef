/*
 * Global settings and ad identifiers live in static fields that are filled once, when the class
 * first loads. Most of these initializers read resources, the channel and IDs through
 * MyApplication, so this class must not be touched before MyApplication.onCreate has set its
 * instance and context.
 */
package com.yl.calculator.app;

import android.graphics.Bitmap;

import com.yl.calculator.R;
import com.yl.calculator.ad.LoopAd;

public class Constant {
    public static boolean ISKILLAPP = false;
    public static boolean b_isShow;
    public static Bitmap bitmap;
    public static String SP_NAME = MyApplication.getContext().getResources().getString(R.string.sp_name);
    public static String TOKEN = "";
    public static int time_Foreground = 180; //进入App分享时间差值
    public static int FAIL_AND_AGAIN = 401;//token失效或未登录
    public static int current = 0;
    public static boolean APP_DEBUG = false;
    public static boolean REQUEST_AD_SWITCH = false;
    /**
     * Inverse of the ad_open resource: when ad_open is true, FORCE_AD is false.
     */
    public static boolean FORCE_AD = !MyApplication.getInstances().getResources().getBoolean(R.bool.ad_open);
    public static String APPID = MyApplication.getInstances().getAppid();
    public static String CHANNEL = MyApplication.getChannel();
    public static String UMENG_ID = MyApplication.getInstances().getUmId();
    public static String APP_NAME = MyApplication.getContext().getResources().getString(R.string.app_name);

    /*穿山甲*/
    public static String CSJ_APPID = MyApplication.getInstances().getCsjId();
    //开屏中屏信息流
    public static String CSJ_AD_Splash = new LoopAd().GMSplashAd();
    /**
     * The screen and feed ad IDs are fixed at class load, each from a fresh LoopAd; the two feed
     * slots use index 0 and 1.
     */
    public static String CSJ_AD_Screen = new LoopAd().GMScreenAd();
    public static String CSJ_AD_FEED_01 = new LoopAd().GMNativeAd(0);
    public static String CSJ_AD_FEED_02 = new LoopAd().GMNativeAd(1);

    public static String ADVERTISING_CSJ_NAME = "穿山甲";
    public static boolean ADVERTISING_CSJ = true;

    /**
     * Per-format ad switches, all enabled by default.
     */
    public static boolean GMSplashAd = true;
    public static boolean GMNativeAd = true;
    public static boolean GMInterstitialFullAd = true;
    public static boolean GMRewardAd = true;
    public static boolean GMDrawAd = true;
    public static boolean GMBannerAd = true;
    public static boolean GMFullVideoAd = true;
}
