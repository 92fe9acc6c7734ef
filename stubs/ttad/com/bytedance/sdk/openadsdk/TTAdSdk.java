/*
 * Stand-in for the ByteDance ad SDK (an ad service, not served by any registry). Init reports
 * success; every ad load reports no fill unless the system property ttad.fill is true (the
 * start's -Dttad.fill=true) or a test itself calls setFill(true), which makes loads fill with a
 * plain placeholder view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initSuccess;
    private static boolean fill = Boolean.getBoolean("ttad.fill");

    public static void init(Context context, String appId, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Only for tests: true makes every later load fill with a placeholder.
     */
    public static void setFill(boolean fill) {
        TTAdSdk.fill = fill;
    }

    static boolean isFill() {
        return fill;
    }
}
