/*
 * Hands out one shared OkHttp client, built lazily on the first call with a network logging
 * interceptor whose level depends on a debug flag. Each call also checks connectivity and shows a
 * short toast when there is none, but still returns the client.
 */
package com.yl.calculator.intet;

import android.widget.Toast;

import com.yl.calculator.app.Constant;
import com.yl.calculator.app.MyApplication;
import com.yl.calculator.utils.AppUtil;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MyOkHttp {
    private static OkHttpClient client;

    public static OkHttpClient myClient(){
        HttpLoggingInterceptor interceptor=
                Constant.APP_DEBUG?
                        new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.BODY) :
                        new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.NONE);
        // The client is built once and kept in the static field, so later calls reuse it and keep
        // the interceptor attached on that first call.
        if (client==null){
            client=new OkHttpClient().newBuilder().addNetworkInterceptor(interceptor).build();
        }
        // 判断网络连接
        if (!AppUtil.connectStatus(MyApplication.getContext())) {
            Toast.makeText(MyApplication.getContext(), "请检查网络连接", Toast.LENGTH_SHORT).show();
        }
        return client;
    }
}
