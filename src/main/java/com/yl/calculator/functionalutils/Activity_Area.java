/*
 * Keeps five area input fields in step. Typing into the field that has focus rewrites the other
 * four with AppUtil.ride of its text and fixed factors, and clearing it clears them. Focus
 * listeners set one boolean per field, and each text watcher acts only while its own flag is true.
 * That way the setText calls it makes fire the other watchers without those writing back. A feed
 * ad is shown in the banner container on each resume and cancelled by the tag "area" on pause.
 */
package com.yl.calculator.functionalutils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.AppUtil;

public class Activity_Area extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_m)
    EditText etM;
    @BindView(R.id.et_km)
    EditText etKm;
    @BindView(R.id.et_ha)
    EditText etHa;
    @BindView(R.id.et_are)
    EditText etAre;
    @BindView(R.id.et_sq)
    EditText etSq;
    /**
     * Each of these flags mirrors whether its field has focus; only the listeners in initFocus set
     * them, and they gate the matching watcher in initChanged.
     */
    private boolean mFocused = false;
    private boolean km = false;
    private boolean ha = false;
    private boolean are = false;
    private boolean sq = false;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests a dark status bar font for this screen through ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Attaches the focus listeners and text watchers; until a field gains focus, no watcher
        // converts anything.
        tvTitle.setText("面积转换");
        initFocus();
        initChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same "area" tag that onResume passes to show_ad.
        Ad_Feed_Utils.cancelTag("area");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_area");
        // A new Ad_Feed_Utils loads into mBannerContainer on every resume, after the analytics
        // event "fun_area" is recorded.
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02,"area");
    }

    private void initChanged() {
        etM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etM.getText().toString().trim();
                // Without this guard, each setText below would fire the target field's watcher and
                // convert back; it passes only while etM has focus.
                if (mFocused) {
                    if (!TextUtils.isEmpty(str)) {
                        // Each factor here is the reciprocal of the one another watcher uses to
                        // write etM: 1.0E-6 against 1.0E6 from etKm, and 1550.0031 against
                        // 6.4516E-4 from etSq. Keep the pairs reciprocal when editing so that
                        // converting back and forth agrees.
                        etKm.setText(AppUtil.ride(str, 1.0E-6, -1));
                        etHa.setText(AppUtil.ride(str, 1.0E-4, -1));
                        etAre.setText(AppUtil.ride(str, 1.0E-2, -1));
                        etSq.setText(AppUtil.ride(str, 1550.0031, -1));
                    } else {
                        // Clearing the source field clears every other field instead of leaving
                        // stale values.
                        etKm.setText("");
                        etHa.setText("");
                        etAre.setText("");
                        etSq.setText("");
                    }
                }
            }
        });
        etKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etKm.getText().toString().trim();
                if (km) {
                    if (!TextUtils.isEmpty(str)) {
                        // Factors from etKm equal its factor to etM times etM's factor to the
                        // target: 1.0E6 × 1.0E-4 = 100 for etHa, and 1.0E6 × 1550.0031 =
                        // 1.5500031E9 for etSq.
                        etM.setText(AppUtil.ride(str, 1.0E6, -1));
                        etHa.setText(AppUtil.ride(str, 100.0, -1));
                        etAre.setText(AppUtil.ride(str, 10000.0, -1));
                        etSq.setText(AppUtil.ride(str, 1.5500031E9, -1));
                    } else {
                        etM.setText("");
                        etHa.setText("");
                        etAre.setText("");
                        etSq.setText("");
                    }
                }
            }
        });
        etHa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etHa.getText().toString().trim();
                if (ha) {
                    if (!TextUtils.isEmpty(str)) {
                        // Same pattern with etHa as the source; 10000.0 is the reciprocal of etM's
                        // 1.0E-4, and 100.0 for etAre is 10000.0 × 1.0E-2.
                        etM.setText(AppUtil.ride(str, 10000.0, -1));
                        etKm.setText(AppUtil.ride(str, 0.01, -1));
                        etAre.setText(AppUtil.ride(str, 100.0, -1));
                        etSq.setText(AppUtil.ride(str, 1.550003100006E7, -1));
                    } else {
                        etM.setText("");
                        etKm.setText("");
                        etAre.setText("");
                        etSq.setText("");
                    }
                }
            }
        });
        etAre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etAre.getText().toString().trim();
                if (are) {
                    if (!TextUtils.isEmpty(str)) {
                        // 100.0 is the reciprocal of etM's 1.0E-2, and the other factors follow
                        // from it, e.g. 100.0 × 1.0E-6 = 1.0E-4 for etKm.
                        etM.setText(AppUtil.ride(str, 100.0, -1));
                        etKm.setText(AppUtil.ride(str, 1.0E-4, -1));
                        etHa.setText(AppUtil.ride(str, 0.01, -1));
                        etSq.setText(AppUtil.ride(str, 155000.31000060, -1));
                    } else {
                        etM.setText("");
                        etKm.setText("");
                        etHa.setText("");
                        etSq.setText("");
                    }
                }
            }
        });
        etSq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etSq.getText().toString().trim();
                if (sq) {
                    if (!TextUtils.isEmpty(str)) {
                        // Factors from etSq are 6.4516E-4 times etM's factors, e.g. 6.4516E-4 ×
                        // 1.0E-6 = 6.4516E-10 for etKm.
                        etM.setText(AppUtil.ride(str, 6.4516E-4, -1));
                        etKm.setText(AppUtil.ride(str, 6.4516E-10, -1));
                        etHa.setText(AppUtil.ride(str, 6.4516E-8, -1));
                        etAre.setText(AppUtil.ride(str, 6.4516E-6, -1));
                    } else {
                        etM.setText("");
                        etKm.setText("");
                        etHa.setText("");
                        etAre.setText("");
                    }
                }
            }
        });
    }

    private void initFocus() {
        // Android gives focus to one view at a time, so once a focus change completes at most one
        // flag is true and only that field's watcher converts.
        etM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mFocused = hasFocus;
            }
        });
        etKm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                km = hasFocus;
            }
        });
        etHa.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ha = hasFocus;
            }
        });
        etAre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                are = hasFocus;
            }
        });
        etSq.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                sq = hasFocus;
            }
        });
    }

    @Override
    protected int intiLayout() {
        // Layout resource for this screen; it must hold every id that Activity_Area_ViewBinding
        // looks up.
        return R.layout.activity_area;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
