package com.yl.calculator.ad.util;

import android.content.Context;

import com.yl.calculator.app.Constant;

/**
 * Whether an ad position may show now: always when ads are forced; otherwise only once the
 * backend's switches have arrived, with the ad platform and the position switched on.
 */
public class ADUtils {
    private final String positionKey;
    private final Context context;

    public ADUtils(String positionKey, Context context) {
        this.positionKey = positionKey;
        this.context = context;
    }

    public boolean regex() {
        // FORCE_AD overrides every switch, including REQUEST_AD_SWITCH.
        if (Constant.FORCE_AD) {
            return true;
        }
        // All three switches must be on. The position is looked up only when the platform and the
        // reply switch allow ads.
        return Constant.REQUEST_AD_SWITCH && Constant.ADVERTISING_CSJ && positionOpen();
    }

    private boolean positionOpen() {
        // The match is exact and case-sensitive. A null positionKey makes this switch throw
        // NullPointerException.
        switch (positionKey) {
            case "GMSplashAd":
                return Constant.GMSplashAd;
            case "GMNativeAd":
                return Constant.GMNativeAd;
            case "GMInterstitialFullAd":
                return Constant.GMInterstitialFullAd;
            case "GMRewardAd":
                return Constant.GMRewardAd;
            case "GMDrawAd":
                return Constant.GMDrawAd;
            case "GMBannerAd":
                return Constant.GMBannerAd;
            case "GMFullVideoAd":
                return Constant.GMFullVideoAd;
            default:
                // An unknown position key is always closed.
                return false;
        }
    }
}
