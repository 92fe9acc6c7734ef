/*
 * Puts a feed ad into a caller's container, reusing a cached bean of the unit that has not been
 * used yet, and otherwise loading one through the ad SDK. Each load in flight is recorded in a
 * static map under the caller's tag until its callback runs, so cancelTag can mark every instance
 * still waiting under that tag. The cache and each bean's used flag are shared through
 * CacheADManager, and show marks every ad it places as used.
 */
package com.yl.calculator.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yl.calculator.ad.util.ADUtils;
import com.yl.calculator.utils.LogK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a feed ad in a container: a cached, unused ad of the unit at once, otherwise a new load
 * that is cached when it arrives. A load still pending when its tag is cancelled is only cached.
 */
public class Ad_Feed_Utils {
    /**
     * Tag to the instances whose load has not called back yet; every read and write takes the
     * map's own lock.
     */
    private static final Map<String, List<Ad_Feed_Utils>> pending = new HashMap<>();
    /**
     * Set only by cancelTag; once true, a load that arrives is stored but not placed.
     */
    private boolean cancelled;

    public void show_ad(Activity activity, FrameLayout container, String unitId, String tag) {
        // With the position switched off nothing is loaded, and the container keeps whatever it
        // already held.
        if (!new ADUtils("GMNativeAd", activity).regex()) {
            return;
        }
        GMNativeADBean bean = CacheADManager.requestHaveAD("feed", unitId);
        if (bean != null && bean.getmGMNativeAD() != null && !bean.isAdUsed()) {
            show(container, bean);
            return;
        }
        // Registered before the request is made, so a cancelTag issued while the request is in
        // flight still reaches this instance.
        register(tag);
        TTAdSdk.createAdNative(activity).loadFeedAd(unitId, new TTAdNative.AdListener<TTFeedAd>() {
            @Override
            public void onError(int code, String message) {
                LogK.e("feed ad " + unitId + " error " + code + " " + message);
                unregister(tag);
                CacheADManager.removeAD("feed", unitId);
            }

            @Override
            public void onAdLoad(TTFeedAd ad) {
                unregister(tag);
                CacheADManager.addAdLoaded("feed", unitId, ad);
                // A finishing activity is treated like a cancelled tag: the ad goes into the cache
                // for a later show_ad, but nothing is added to this container.
                if (!cancelled && !activity.isFinishing()) {
                    show(container, CacheADManager.requestHaveAD("feed", unitId));
                }
            }
        });
    }

    private void show(FrameLayout container, GMNativeADBean bean) {
        View adView = bean.getmGMNativeAD().getAdView();
        // A View can have only one parent, so a cached ad still sitting in an earlier container is
        // detached first; otherwise addView would throw.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        // The cache check in show_ad skips used beans, so the next call with this unit loads a
        // fresh ad.
        bean.setAdUsed(true);
        bean.setmGMNativeADShow(true);
    }

    private void register(String tag) {
        synchronized (pending) {
            List<Ad_Feed_Utils> list = pending.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                pending.put(tag, list);
            }
            list.add(this);
        }
    }

    private void unregister(String tag) {
        synchronized (pending) {
            List<Ad_Feed_Utils> list = pending.get(tag);
            if (list != null) {
                list.remove(this);
            }
        }
    }

    public static void cancelTag(String tag) {
        synchronized (pending) {
            // Removing the list means later unregister calls for this tag find nothing, while
            // every instance in the list stays marked.
            List<Ad_Feed_Utils> list = pending.remove(tag);
            if (list != null) {
                for (Ad_Feed_Utils utils : list) {
                    utils.cancelled = true;
                }
            }
        }
    }
}
