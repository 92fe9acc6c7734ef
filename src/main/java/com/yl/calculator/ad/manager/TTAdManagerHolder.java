package com.yl.calculator.ad.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.LogK;

/**
 * Starts the ad SDK once and tells a waiting caller how init ended: at once when it has ended,
 * when it ends if it is under way, and error() when it was never started.
 */
public class TTAdManagerHolder {
    /**
     * RUNNING and SUCCESS block a second init. After ERROR, init may be called again.
     */
    private static final int NOT_STARTED = 0, RUNNING = 1, SUCCESS = 2, ERROR = 3;
    private static int state = NOT_STARTED;
    /**
     * Holds only one waiting callback. A second setInitCallBack while init is running replaces the
     * first.
     */
    private static InitCallBack initCallBack;

    public interface InitCallBack {
        void success();

        void error();
    }

    public static void init(Context context) {
        if (state == RUNNING || state == SUCCESS) {
            return;
        }
        state = RUNNING;
        TTAdSdk.init(context, Constant.CSJ_APPID, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                LogK.e("TTAdSdk init success");
                finish(SUCCESS);
            }

            @Override
            public void fail(int code, String msg) {
                LogK.e("TTAdSdk init fail " + code + " " + msg);
                finish(ERROR);
            }
        });
    }

    /**
     * NOT_STARTED and ERROR both answer error() at once. Only RUNNING keeps the callback for
     * later.
     */
    public static void setInitCallBack(InitCallBack callBack) {
        if (state == RUNNING) {
            initCallBack = callBack;
        } else if (state == SUCCESS) {
            callBack.success();
        } else {
            callBack.error();
        }
    }

    private static void finish(int result) {
        // The state is set before the callback runs. The callback is cleared first, so it fires at
        // most once and a setInitCallBack from inside it sees the final state.
        state = result;
        InitCallBack callBack = initCallBack;
        initCallBack = null;
        if (callBack != null) {
            if (result == SUCCESS) {
                callBack.success();
            } else {
                callBack.error();
            }
        }
    }
}
