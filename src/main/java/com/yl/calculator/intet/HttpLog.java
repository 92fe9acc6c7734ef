/*
 * Passes each message from OkHttp's logging interceptor to Android's info log under the fixed tag
 * HttpLogInfo.
 */
package com.yl.calculator.intet;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.i("HttpLogInfo",message);
    }
}
