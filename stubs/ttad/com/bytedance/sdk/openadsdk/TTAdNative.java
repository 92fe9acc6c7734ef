/*
 * Stand-in for the ad SDK's loader: answers each load on the main thread, with no fill unless a
 * test switched TTAdSdk.setFill(true); a fill is a plain placeholder view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTAdNative {
    public static final int NO_FILL = 20001;

    public interface AdListener<T> {
        void onError(int code, String message);

        void onAdLoad(T ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(String codeId, AdListener<TTFeedAd> listener) {
        answer(listener, () -> new TTFeedAd(placeholder("广告 " + codeId)));
    }

    public void loadSplashAd(String codeId, AdListener<TTSplashAd> listener) {
        answer(listener, () -> new TTSplashAd(placeholder("开屏广告 " + codeId)));
    }

    public void loadFullScreenAd(String codeId, AdListener<TTFullScreenAd> listener) {
        answer(listener, () -> new TTFullScreenAd("插屏广告 " + codeId));
    }

    private interface Maker<T> {
        T make();
    }

    private <T> void answer(AdListener<T> listener, Maker<T> maker) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.isFill()) {
                listener.onAdLoad(maker.make());
            } else {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }

    TextView placeholder(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight(200);
        return view;
    }
}
