/*
 * Sends three POST requests to the app's backend: an ad platform lookup, the ad configuration for
 * this app, channel and version, and user feedback. Each method starts a thread that enqueues an
 * OkHttp call, with every parameter in the query string and an empty form body. regexDate turns
 * the JSON reply into a Success or fail callback, and network errors call fail with
 * Constant.FAIL_AND_AGAIN. Callbacks run on OkHttp's background thread, so listeners that touch
 * views must switch to the main thread.
 */
package com.yl.calculator.ad.inter;

import android.text.TextUtils;

import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.app.MyApplication;
import com.yl.calculator.app.UrlCenter;
import com.yl.calculator.intet.MyOkHttp;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.LogK;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class UserInfo {

    private OkHttpClient client = MyOkHttp.myClient();


    //解析数据
    private void regexDate(Response response, Success success) {
        // A "code" of "0" or "200" passes the raw body text to Success. Any other non-empty code
        // is parsed to an int for fail, so a non-numeric code throws and ends in the outer catch.
        // Example: {"code":"401","msg":"bad"} gives fail(401, "bad").
        try {
            String result = response.body().string();
            LogK.e(result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            String message = "";
            // The message comes from "msg", then "message", else stays empty, so a missing message
            // never fails the request.
            try {
                message = jsonObject.getString("msg");
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    message = jsonObject.getString("message");
                } catch (Exception e1) {
                    e1.printStackTrace();
                    message = "";
                }
            }
            if (!TextUtils.isEmpty(code)) {
                switch (code) {
                    case "0":
                    case "200":
                        success.Success(result, message);
                        break;
                    default:
                        success.fail(Integer.parseInt(code), message);
                        break;

                }
            } else {
                success.fail(Constant.FAIL_AND_AGAIN, message);
            }
        } catch (Exception e) {
            // A missing body, invalid JSON, an absent "code" or a non-numeric code all end here,
            // with FAIL_AND_AGAIN as both the code and the text.
            e.printStackTrace();
            success.fail(Constant.FAIL_AND_AGAIN, Constant.FAIL_AND_AGAIN + "");
        }
    }

    // encodes free text so it stays a single query value
    private static String encode(String value) {
        // UTF-8 is always available, so the fallback is not expected to run, and String.valueOf
        // turns a null value into the text "null". Example: "a b&c" becomes "a+b%26c".
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * adPlatform	是	string	广告平台CSJ  //CSJ 穿山甲
     */
    public void getAdPlatform(String CSJ, Success listener) {
        // The thread only builds and enqueues the request; the call itself runs on OkHttp's
        // dispatcher.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The platform value is appended without encoding, unlike the feedback fields.
                String url = UrlCenter.adPlatform + "?"
                        + "adPlatform=" + CSJ;
                final Request request = new Request.Builder().url(url).
                        post(new FormBody.Builder().build()).
                        build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.fail(Constant.FAIL_AND_AGAIN, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        regexDate(response, listener);
                    }
                });
            }
        }.start();
    }


    /**
     * appId	是	int	应用ID
     * adPlatformKey	是	string	广告平台key
     * marketKey	是	string	渠道key
     * version	是	string	版本号
     */
    public void getAdvertising(String CSJ, Success listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String marketKey = "";
                // marketKey stays empty when no channel is set, and version is sent as name-code,
                // for example 1.2.0-12.
                if (!TextUtils.isEmpty(MyApplication.getChannel())) {
                    marketKey = MyApplication.getChannel();
                }
                String url = UrlCenter.advertising + "?"
                        + "appId=" + Constant.APPID
                        + "&marketKey=" + marketKey
                        + "&adPlatformKey=" + "CSJ"
                        + "&version=" + AppUtil.getAppVersionName(MyApplication.getContext())
                        + "-" + AppUtil.getAppVersionCode(MyApplication.getContext());

                final Request request = new Request.Builder().url(url).
                        post(new FormBody.Builder().build()).
                        build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.fail(Constant.FAIL_AND_AGAIN, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        regexDate(response, listener);
                    }
                });
            }
        }.start();
    }


    //    feedbackContent	是	string	反馈内容
//    appId	是	int	appid
//    contact	是	string	联系方式
//    packageName	是	string	包名
//    market	是	string	渠道
//    version	是	string	版本
//    appName	是	string	应用名称
    public void toProblem(String feedbackContent, String contact, Success listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                MyApplication instances = MyApplication.getInstances();
                // Only the feedback text and the contact are encoded; package name, version,
                // channel and app name go in as they are.
                String url = UrlCenter.problem + "?" + "appId=" + Constant.APPID
                        + "&feedbackContent=" + encode(feedbackContent)
                        + "&contact=" + encode(contact)
                        + "&packageName=" + AppUtil.getPackageName(instances)
                        + "&version=" + AppUtil.getAppVersionName(instances)
                        + "&market=" + Constant.CHANNEL
                        + "&appName=" + instances.getResources().getString(R.string.app_name);
                final Request request = new Request.Builder().url(url).
                        post(new FormBody.Builder().build()).
                        build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.fail(Constant.FAIL_AND_AGAIN, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        regexDate(response, listener);
                    }
                });
            }
        }.start();
    }

    /**
     * Success gets the raw response text and the server message; fail gets the server's numeric
     * code or Constant.FAIL_AND_AGAIN.
     */
    public interface Success {
        void Success(String result, String message);

        void fail(int code, String message);
    }
}
