/*
 * Holds log tags; TAG_PRE reads the package name from the application context.
 */
package com.yl.calculator.app;

public class AppConst {
    public static final String TAG_PRE = MyApplication.getContext().getPackageName();
    public static final String TAG = "TTMediationSDK";

}
