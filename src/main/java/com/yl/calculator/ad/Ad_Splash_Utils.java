/*
 * Loads the splash unit as soon as it is constructed and places its view in the container. The
 * listener is told at most once: 0 when the position is off or the load fails, and DELAY_AFTER_AD
 * when the shown ad's interaction listener fires. The done flag blocks a second report and also
 * makes a load that returns after finish or onDestroy be destroyed unseen.
 */
package com.yl.calculator.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.yl.calculator.ad.util.ADUtils;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.LogK;

/**
 * Shows the splash ad in the container; when it ends, is skipped or does not fill, success gets
 * the delay before moving on (0 when nothing was shown).
 */
public class Ad_Splash_Utils {
    /**
     * Value passed to the listener after a shown ad, in contrast to the 0 passed when no ad was
     * shown.
     */
    private static final long DELAY_AFTER_AD = 500;

    public interface Listener {
        void success(long time);
    }

    private final Listener listener;
    private TTSplashAd splashAd;
    /**
     * True once the listener was told or onDestroy ran; both report paths and the load callback
     * check it.
     */
    private boolean done;

    public Ad_Splash_Utils(Activity activity, FrameLayout container, Listener listener) {
        this.listener = listener;
        if (!new ADUtils("GMSplashAd", activity).regex()) {
            finish(0);
            return;
        }
        TTAdSdk.createAdNative(activity).loadSplashAd(Constant.CSJ_AD_Splash, new TTAdNative.AdListener<TTSplashAd>() {
            @Override
            public void onError(int code, String message) {
                LogK.e("splash ad error " + code + " " + message);
                finish(0);
            }

            @Override
            public void onAdLoad(TTSplashAd ad) {
                // A late load is destroyed here because no one will take it down later.
                if (done || activity.isFinishing()) {
                    ad.destroy();
                    return;
                }
                splashAd = ad;
                container.removeAllViews();
                container.addView(ad.getSplashView());
                // The ad's interaction listener ends the splash with the delay, which goes through
                // the same single-report guard.
                ad.setInteractionListener(() -> finish(DELAY_AFTER_AD));
            }
        });
    }

    private void finish(long time) {
        if (!done) {
            done = true;
            listener.success(time);
        }
    }

    public void onDestroy() {
        // Set before releasing the ad, so the listener is never called after the owner was
        // destroyed.
        done = true;
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
