/*
 * Stand-in for the ad SDK's feed ad: a plain placeholder view.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd {
    private View adView;

    TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
