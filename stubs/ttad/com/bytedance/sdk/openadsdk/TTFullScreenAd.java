/*
 * Stand-in for the ad SDK's interstitial: a full-screen dialog with a placeholder text, closed by
 * a tap.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

public class TTFullScreenAd {
    private final String text;

    TTFullScreenAd(String text) {
        this.text = text;
    }

    public void showFullScreenAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        android.widget.TextView view = new TTAdNative(activity).placeholder(text + "（点击关闭）");
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
        dialog.show();
    }
}
