/*
 * Application entry point that publishes itself and its context in static fields, then sets up
 * analytics, the ad SDK and stored counters at startup. onCreate assigns the instance and context
 * first, because the lazy getters and Constant's static initializers read them. Analytics is
 * pre-initialized on every launch, but the full setup in agreeSercurity runs here only when the
 * stored open_no_first flag is true. Resource-backed IDs and the decrypted ad list are loaded
 * lazily and cached in instance fields.
 */
package com.yl.calculator.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.commonsdk.UMConfigure;
import com.yl.calculator.R;
import com.yl.calculator.ad.CacheADManager;
import com.yl.calculator.ad.manager.TTAdManagerHolder;
import com.yl.calculator.main.bean.AdConfigBean;
import com.yl.calculator.utils.LogK;
import com.yl.calculator.utils.SpManager;
import com.yl.calculator.utils.aes.AESSecurityUtil;

import java.util.List;

public class MyApplication extends Application {

    public static MyApplication instance;
    public static Context mContext;
    private String appid;
    private String umId;
    private String csjId;
    private List<AdConfigBean> adList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();

        // This first access to Constant runs its static initializers, which is why instance and
        // mContext are assigned above.
        UMConfigure.preInit(mContext, getUmId(), Constant.CHANNEL);

        boolean agreeSercurity = SpManager.startRead(mContext, Constant.SP_NAME).getBoolean("open_no_first", false);
        if (agreeSercurity) {
            agreeSercurity();
        }
        userInfo();
        LogK.e("build \n"
                + getChannel() + "\n"
                + Constant.CHANNEL + "\n"
                + "sample-host.example\n");

        CacheADManager.init();
    }

    public void agreeSercurity() {
        //穿山甲初始化
        if (!TextUtils.isEmpty(getCsjId())) {
            // Each SDK is initialized only when its resource ID is non-empty.
            TTAdManagerHolder.init(mContext);
        }
        if (!TextUtils.isEmpty(getUmId())) {
            UMConfigure.init(this, getUmId(), getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Context getContext() {
        return mContext;
    }

    public static MyApplication getInstances() {
        return instance;
    }

    /**
     * On each launch, resets the stored timestamp to empty and the count to 0; commit writes
     * synchronously.
     */
    private void userInfo() {
        SharedPreferences.Editor editor = SpManager.startWrite(mContext, Constant.SP_NAME);
        editor.putString("last_date_timeStamp", "");
        editor.putInt("this_date_count", 0);
        editor.commit();
    }

    public String getUmId() {
        // An empty resource string is never cached, so it is read again on every call.
        if (TextUtils.isEmpty(umId)) {
            umId = mContext.getResources().getString(R.string.umId);
        }
        return umId;
    }

    /**
     * Reads the UMENG_CHANNEL manifest metadata; if the key is missing or the package lookup
     * fails, it returns "other".
     */
    public static String getChannel() {
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                return channel;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "other";
    }

    public String getAppid() {
        if (TextUtils.isEmpty(appid)) {
            appid = mContext.getResources().getString(R.string.appid);
        }
        return appid;
    }

    public String getCsjId() {
        if (TextUtils.isEmpty(csjId)) {
            csjId = mContext.getResources().getString(R.string.GroMoreAPPID);
        }
        return csjId;
    }

    public List<AdConfigBean> getAdList() {
        // Decrypts the adList resource and parses it as a JSON array of AdConfigBean; a null or
        // empty result is parsed again on the next call.
        if (adList == null || adList.size() == 0) {
            adList = JSON.parseArray(AESSecurityUtil.getInstance().decrypt(mContext.getResources().getString(R.string.adList)), AdConfigBean.class);
        }
        return adList;
    }

}
