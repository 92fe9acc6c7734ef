/*
 * Shows the launch screen, then routes the user to the guide or the main screen. At start it reads
 * a saved flag: on first launch a privacy dialog must be accepted first, otherwise it goes
 * straight on. Going on starts a once-per-second timer that tracks foreground time in shared
 * Constant fields. It also requests the ad switches from the server and stores them in those
 * fields. The reply then decides between showing a splash ad, a delayed jump to to_main, or a stop
 * notice.
 */
package com.yl.calculator.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Splash_Utils;
import com.yl.calculator.ad.activity.AdSplashActivity;
import com.yl.calculator.ad.inter.UserInfo;
import com.yl.calculator.ad.inter.bean.BeanAd;
import com.yl.calculator.ad.manager.TTAdManagerHolder;
import com.yl.calculator.ad.util.ADUtils;
import com.yl.calculator.app.Constant;
import com.yl.calculator.app.MyApplication;
import com.yl.calculator.main.mine.Activity_WebView;
import com.yl.calculator.mine.Activity_Teamwork;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.SpManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首次显示的界面
 */

public class Activity_Splash extends Activity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    /**
     * Created only in toAD; stays null when no ad is shown, so onDestroy checks it before use.
     */
    private Ad_Splash_Utils mAdSplashManager;
    private boolean onAdShow = true;
    long delayMillis = 2500;

    /**
     * Runs on the thread that created the activity; toMain sends what=2 here to start the timer,
     * and no other what value is sent in this class.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getAD_CSJ("1");
                    break;
                case 2:
                    //开启判断前后台的线程
                    startTimerTask();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Builds a per-channel drawable name, e.g. channel "x" gives "a_x_kaipin"; getIdentifier
        // returns 0 when no such drawable exists.
        String channel = MyApplication.getChannel();
        String s = "a_"+channel+"_kaipin";
        int mipmapRes = getResources().getIdentifier(s,"drawable",getPackageName());
        ivSplash.setBackgroundResource(mipmapRes);
        run_start();

    }

    /**
     * Reads open_no_first, which only the dialog's agree button sets, and after 100 ms either
     * continues to toMain or shows the privacy dialog.
     */
    private void run_start() {
        SharedPreferences sp = SpManager.startRead(this, Constant.SP_NAME);
        final boolean openNoFirst = sp.getBoolean("open_no_first", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (openNoFirst) {
                    toMain();
                } else {
                    startSecurity();
                }
            }
        }, 100);
    }

    /**
     * 隐私条款
     */
    private void startSecurity() {
        // Not cancelable and not closed by outside touches, so the user must press agree or
        // disagree; disagree finishes the activity without saving anything.
        final Dialog securityDialog = new Dialog(this, R.style.CustomDialog);
        securityDialog.setCancelable(false);
        securityDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(this, R.layout.dialog_activity_sercurity, null);
        TextView tv1 = view.findViewById(R.id.tv_sercurity);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        TextView tvDisagree = view.findViewById(R.id.tv_disagree);
        SpannableStringBuilder builder = new SpannableStringBuilder(tv1.getText());
        // Offsets are character positions in the layout's dialog text, end exclusive: 55–61 covers
        // six characters, as does 62–68; they must match that text or the wrong words get colored
        // and made clickable.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF60BAFF")), 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF60BAFF")), 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始响应点击事件
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new TextClick(), 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick2(), 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(builder);
        // Alpha 00 makes the tap highlight fully transparent, so pressing a link shows no colored
        // box.
        tv1.setHighlightColor(Color.parseColor("#00ffffff"));
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                securityDialog.dismiss();
                finish();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstances().agreeSercurity();
                securityDialog.dismiss();
                // commit writes synchronously, so the flag is stored before moving on and the next
                // launch skips the dialog.
                SharedPreferences.Editor editor = SpManager.startWrite(Activity_Splash.this, Constant.SP_NAME);
                editor.putBoolean("open_no_first", true);
                editor.commit();
                MobclickAgent.onEvent(Activity_Splash.this, "agree_security");
                toMain();
            }
        });
        securityDialog.setContentView(view);
        securityDialog.show();
    }

    /**
     * Starts the foreground timer through the handler and then requests the ad switches with type
     * "1"; the ad reply, not this method, decides when to leave the screen.
     */
    private void toMain() {
        Message message = Message.obtain();
        message.what = 2;
        handler.sendMessage(message);
        getAD_CSJ("1");
    }

    /**
     * Same steps as toDmMain: posts to_main after delayMillis on the UI thread; used on every
     * failure path of the ad request.
     */
    private void to25Main(long delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        to_main();
                    }
                }, delayMillis);
            }
        });
    }

    /**
     * Guarded by the null check in startTimerTask so repeated calls schedule only one task.
     */
    TimerTask task = null;
    /**
     * Multiplier for the timer period: with 1 the task runs every 1000 ms, starting at once.
     */
    long time = 1;

    public void startTimerTask() {
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Counts down Constant.time_Foreground by one per second while the app
                            // is in front, but only within (0, 180], so it stops at 0.
                            if (AppUtil.isRunningForeground(Activity_Splash.this)) {
                                if (Constant.time_Foreground <= 180 && Constant.time_Foreground > 0) {
                                    Constant.time_Foreground--;
                                }
                            } else {
                                // In the background, a count in [0, 152] means at least 28 seconds
                                // in front since the last reset to 180 (180 − 28 = 152). The
                                // launch is attempted only while b_isShow is false. The flag is
                                // set first, so later background ticks skip it.
                                if (Constant.time_Foreground >= 0 && Constant.time_Foreground <= 152) {
                                    if (!Constant.b_isShow) {
                                        Constant.b_isShow = true;
                                        if (new ADUtils("GMSplashAd",Activity_Splash.this).regex()){
                                            Intent intent = new Intent(Activity_Splash.this, AdSplashActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }
                                // Every background tick resets the count to 180, so the next
                                // return to the front starts the 28-second wait again.
                                Constant.time_Foreground = 180;
                            }
                        }
                    });
                }
            };
            new Timer().schedule(task, 0, (1 * 1000) * time);
        }
    }



    /**
     * 跳转引导页或主页
     */
    private void to_main() {
        // no_open_guide is not written in this class; when it is missing the default false sends
        // the user to the guide. Both branches finish this activity so back does not return here.
        SharedPreferences sp = SpManager.startRead(MyApplication.getContext(), Constant.SP_NAME);
        boolean b_open = sp.getBoolean("no_open_guide", false);
        if (!b_open) {
            MobclickAgent.onEvent(this, "into_guide");
            startActivity(new Intent(this, Activity_Guide.class));
            finish();
        } else {
            MobclickAgent.onEvent(this, "into_main");
            startActivity(new Intent(this, Activity_Main.class));
            finish();
        }
    }

    /**
     * Link for the first span (55–61); opens Activity_Teamwork.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent mIntent = new Intent(Activity_Splash.this, Activity_Teamwork.class);
            startActivity(mIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding updateDrawState without calling super skips ClickableSpan's default link
            // color and underline, so the text is drawn in this color with no underline.
            ds.setColor(Color.parseColor("#0C7CD8"));
        }
    }

    /**
     * Link for the second span (62–68); opens Activity_WebView with type "assets" and the title
     * shown in the extra.
     */
    private class TextClick2 extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent mIntent = new Intent(Activity_Splash.this, Activity_WebView.class);
            mIntent.putExtra("type", "assets");
            mIntent.putExtra("title", "隐私政策");
            startActivity(mIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0C7CD8"));

        }
    }

    /**
     * 请求获取广告开关
     */
    private void getAD_CSJ(String type) {
        UserInfo mUserInfo = new UserInfo();
        mUserInfo.getAdvertising(type, new UserInfo.Success() {
                    @Override
                    public void Success(String data, String msg) {
                        try {
                            Gson gson = new Gson();
                            final BeanAd entity = gson.fromJson(data, BeanAd.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Set on every successful reply, even one whose content is
                                    // rejected just below.
                                    Constant.REQUEST_AD_SWITCH = true;
                                    // Requires code 0 and a non-empty posStatus list; otherwise
                                    // ads are marked off via ADVERTISING_CSJ and the screen moves
                                    // on after 1 s.
                                    if (entity != null && entity.getCode() == 0 && entity.getData() != null && entity.getData().getPosStatus() != null && entity.getData().getPosStatus().size() > 0) {
                                        List<BeanAd.Data.PosStatus> posStatuses = entity.getData().getPosStatus();
                                        for (int i = 0; i < posStatuses.size(); i++) {
                                            // Each known position key maps to one Constant flag,
                                            // true when its status is 0. Unknown keys are ignored,
                                            // and a repeated key takes the value of its last
                                            // entry.
                                            switch (posStatuses.get(i).getPositionKey()) {
                                                case "GMBannerAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMBannerAd = true;
                                                    } else {
                                                        Constant.GMBannerAd = false;
                                                    }
                                                    break;
                                                case "GMInterstitialFullAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMInterstitialFullAd = true;
                                                    } else {
                                                        Constant.GMInterstitialFullAd = false;
                                                    }
                                                    break;
                                                case "GMSplashAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMSplashAd = true;
                                                    } else {
                                                        Constant.GMSplashAd = false;
                                                    }
                                                    break;
                                                case "GMDrawAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMDrawAd = true;
                                                    } else {
                                                        Constant.GMDrawAd = false;
                                                    }
                                                    break;
                                                case "GMFullVideoAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMFullVideoAd = true;
                                                    } else {
                                                        Constant.GMFullVideoAd = false;
                                                    }
                                                    break;
                                                case "GMRewardAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMRewardAd = true;
                                                    } else {
                                                        Constant.GMRewardAd = false;
                                                    }
                                                    break;
                                                case "GMNativeAd":
                                                    if (posStatuses.get(i).getStatus() == 0) {
                                                        Constant.GMNativeAd = true;
                                                    } else {
                                                        Constant.GMNativeAd = false;
                                                    }
                                                    break;
                                            }
                                        }
                                        // Overall status 0 lets the app continue; any other value
                                        // shows the app_stop_info text in a notice instead of
                                        // leaving the screen.
                                        if (entity.getData().getStatus() == 0) {
                                            // With ad_open on, a callback is registered with
                                            // TTAdManagerHolder: its success shows the splash ad,
                                            // its error goes on after 500 ms. With ad_open off it
                                            // goes on after 1500 ms.
                                            if (Activity_Splash.this.getResources().getBoolean(R.bool.ad_open)) {
                                                TTAdManagerHolder.setInitCallBack(new TTAdManagerHolder.InitCallBack() {
                                                    @Override
                                                    public void success() {
                                                        toAD();
                                                    }

                                                    @Override
                                                    public void error() {
                                                        toDmMain(500);
                                                    }
                                                });
                                            } else {
                                                toDmMain(1500);
                                            }

                                        } else {
                                            String str = getResources().getString(R.string.app_stop_info);
                                            AppUtil.securitySD(Activity_Splash.this, "温馨提示", str, "确定并退出");
                                        }
                                    } else {
                                        Constant.ADVERTISING_CSJ = false;
                                        to25Main(1000);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            to25Main(1000);

                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        to25Main(1000);
                    }
                }
        );
    }

    /**
     * 有广告的启动
     */
    private void toAD() {
        // Ad_Splash_Utils receives the container to render into; its listener passes the delay
        // used before moving to to_main.
        mAdSplashManager = new Ad_Splash_Utils(this, mSplashContainer, new Ad_Splash_Utils.Listener() {
            @Override
            public void success(long time) {
                MobclickAgent.onEvent(Activity_Splash.this, "splash_ad_finish");
                toDmMain(time);
            }
        });
    }

    /**
     * 延迟跳转主页
     */
    private void toDmMain(long delaryTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        to_main();
                    }
                }, delaryTime);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears views added to the container, e.g. by the splash ad, and lets the ad manager
        // release its own resources when it was created.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        if (mAdSplashManager != null) {
            mAdSplashManager.onDestroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so back neither closes the splash nor interrupts
            // the ad request.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
