/*
 * Configures an Activity's status bar through ImmersionBar: hide=true makes it transparent,
 * otherwise it gets a solid color with automatic dark-mode icons and fitted system windows. The
 * three hideTitle overloads differ only in whether the color and alpha come from the caller or
 * from defaults, and each passes the Context on as an Activity.
 */
package com.yl.calculator.utils;

import android.app.Activity;
import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;
import com.yl.calculator.R;

public class TitleBarUtils {
    public static void hideTitle(boolean hide, Context context) {
        if (hide)
            hideTitleBar(context);
        else
            initTitleBar(context);
    }

    public static void hideTitle(boolean hide, Context context, int color) {
        if (hide)
            hideTitleBar(context);
        else
            initTitleBar(context, color);
    }

    public static void hideTitle(boolean hide, Context context, int color, float alpha) {
        if (hide)
            hideTitleBar(context);
        else
            initTitleBar(context, color, alpha);
    }

    private static void hideTitleBar(Context context) {
        // The cast throws ClassCastException for any Context that is not an Activity, such as an
        // application context.
        ImmersionBar.with((Activity) context).transparentStatusBar().init();
    }

    private static void initTitleBar(Context context) {
        ImmersionBar.with((Activity) context)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    private static void initTitleBar(Context context, int color) {
        ImmersionBar.with((Activity) context)
                .statusBarColor(color)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    private static void initTitleBar(Context context, int color, float alpha) {
        ImmersionBar.with((Activity) context)
                .statusBarColor(color)
                .autoStatusBarDarkModeEnable(true, alpha)
                .fitsSystemWindows(true)
                .init();
    }
}
