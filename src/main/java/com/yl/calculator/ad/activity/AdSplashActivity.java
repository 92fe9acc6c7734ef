/*
 * Full-screen splash screen that shows a channel-specific background image and hands its container
 * to Ad_Splash_Utils, closing itself when that helper reports success. Constant.b_isShow is true
 * from start-up until that success callback.
 */
package com.yl.calculator.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Splash_Utils;
import com.yl.calculator.app.Constant;

public class AdSplashActivity extends Activity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    private Ad_Splash_Utils mAdSplashManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        String name = "a_"+Constant.CHANNEL+"_kaipin";
        // getIdentifier returns 0 when no drawable has that name, and a resource of 0 removes the
        // background instead of failing.
        int drawableId = getResources().getIdentifier(name,"drawable", getPackageName());
        ivSplash.setBackgroundResource(drawableId);
        initData();
    }

    protected void initData() {

        Constant.b_isShow = true;

            mAdSplashManager = new Ad_Splash_Utils(AdSplashActivity.this, mSplashContainer, new Ad_Splash_Utils.Listener() {
                @Override
                public void success(long ecpm) {
                    Constant.b_isShow = false;
                    // Only this callback, in this class, finishes the activity.
                    AdSplashActivity.this.finish();
                }

            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdSplashManager != null) {
            mAdSplashManager.onDestroy();
        }
    }
}
