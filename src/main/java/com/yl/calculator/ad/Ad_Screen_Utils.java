/*
 * Requests a full-screen ad for a unit and, once it loads, shows it on the activity if asked to
 * and if the activity is not finishing. An optional callback receives true only when the ad was
 * shown, and false on a switched-off position, a load error or a dropped show.
 */
package com.yl.calculator.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenAd;
import com.yl.calculator.ad.util.ADUtils;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.LogK;

/**
 * Loads an interstitial and shows it when the position may show; success(true) only when one
 * was shown.
 */
public class Ad_Screen_Utils {

    public interface CQP_Load_Success {
        void success(boolean b);
    }

    /**
     * Starts no load; nothing happens until init is called.
     */
    public Ad_Screen_Utils() {
    }

    public Ad_Screen_Utils(Activity activity, boolean show, String unitId, CQP_Load_Success listener) {
        load(activity, show, unitId, listener);
    }

    public void init(Activity activity) {
        // Asks to show, uses the default screen unit and reports to no one.
        load(activity, true, Constant.CSJ_AD_Screen, null);
    }

    private void load(Activity activity, boolean show, String unitId, CQP_Load_Success listener) {
        if (!new ADUtils("GMInterstitialFullAd", activity).regex()) {
            report(listener, false);
            return;
        }
        TTAdSdk.createAdNative(activity).loadFullScreenAd(unitId, new TTAdNative.AdListener<TTFullScreenAd>() {
            @Override
            public void onError(int code, String message) {
                LogK.e("screen ad " + unitId + " error " + code + " " + message);
                report(listener, false);
            }

            @Override
            public void onAdLoad(TTFullScreenAd ad) {
                // A load that returns after the activity began finishing is not shown and is
                // reported as false.
                boolean shown = show && !activity.isFinishing();
                if (shown) {
                    ad.showFullScreenAd(activity);
                }
                report(listener, shown);
            }
        });
    }

    /**
     * The callback is optional, and a null listener means no one is told.
     */
    private void report(CQP_Load_Success listener, boolean shown) {
        if (listener != null) {
            listener.success(shown);
        }
    }
}
