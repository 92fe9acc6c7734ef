/*
 * Stand-in for the ad SDK's splash ad: a placeholder view that ends when tapped (skip) or after
 * three seconds.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    public interface InteractionListener {
        void onAdEnd();
    }

    private final View splashView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InteractionListener listener;
    private boolean ended;

    TTSplashAd(View splashView) {
        this.splashView = splashView;
        splashView.setOnClickListener(v -> end());
        handler.postDelayed(this::end, 3000);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        ended = true;
        handler.removeCallbacksAndMessages(null);
    }

    private void end() {
        if (!ended) {
            ended = true;
            if (listener != null) {
                listener.onAdEnd();
            }
        }
    }
}
