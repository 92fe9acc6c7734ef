/*
 * Logs messages at error level under one tag; null prints "null".
 */
package com.yl.calculator.utils;

import android.util.Log;

public class LogK {
    private static final String TAG = "LogK";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
