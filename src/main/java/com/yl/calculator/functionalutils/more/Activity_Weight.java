/*
 * Runs a five-field weight screen. Whatever the user types into one EditText is converted into the
 * other four by AppUtil.ride. Each call takes the typed text, a fixed factor for that field pair,
 * and -1 as the third argument. As on the other conversion screens, focus listeners keep one flag
 * per field, and each watcher converts only while its own field has focus. This keeps its setText
 * calls on the other fields from converting back. onResume and onPause show and cancel a banner ad
 * under the tag "weight".
 */
package com.yl.calculator.functionalutils.more;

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

public class Activity_Weight extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_kg)
    EditText etKg;
    @BindView(R.id.et_t)
    EditText etT;
    @BindView(R.id.et_g)
    EditText etG;
    @BindView(R.id.et_lb)
    EditText etLb;
    @BindView(R.id.et_q)
    EditText etQ;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    // Focus flags: only the field the user is editing drives the conversion,
    // so programmatic updates of the other fields don't trigger each other.
    private boolean kg;
    private boolean t;
    private boolean g;
    private boolean lb;
    private boolean q;

    {

        // All flags start false, so no conversion happens until the user focuses a field.
        kg = false;
        t = false;
        g = false;
        lb = false;
        q = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar styling is applied before super.onCreate, matching the other conversion
        // screens.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_weight;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("重量换算");
        // Both helpers use the bound EditTexts, so they can run only after the views are bound.
        initFocus();
        initChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(Activity_Weight.this, "fun_weight");
        // The tag "weight" must match the one cancelled in onPause. Otherwise the ad request
        // outlives the screen.
        new Ad_Feed_Utils().show_ad(this,mBannerContainer, Constant.CSJ_AD_FEED_02,"weight");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the ad request made under the tag "weight" in onResume.
        Ad_Feed_Utils.cancelTag("weight");
    }

    /**
     * The factors form reciprocal pairs across the five watchers. For example, etKg→etG uses 1000
     * and etG→etKg uses 0.001, while etKg→etQ uses 0.01 and etQ→etKg uses 100. They also chain:
     * etT→etG is 1000000, which is etT→etKg (1000) times etKg→etG (1000). A new field's factors
     * must keep these products consistent.
     */
    private void initChanged() {

        etKg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Values written into the other four fields reach their watchers with flags false,
                // so nothing is written back into etKg.
                if (Activity_Weight.this.kg) {
                    String trim = etKg.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etT.setText(AppUtil.ride(trim, 0.001, -1));
                        etG.setText(AppUtil.ride(trim, 1000, -1));
                        // 2.2046226 times the reverse factor 0.4535924 is about 1.0000, so an
                        // etKg→etLb→etKg round trip stays close to the original value.
                        etLb.setText(AppUtil.ride(trim, 2.2046226, -1));
                        etQ.setText(AppUtil.ride(trim, 0.01, -1));
                    } else {
                        etT.setText("");
                        etG.setText("");
                        etLb.setText("");
                        etQ.setText("");
                    }

                }
            }
        });


        etT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read before the flag check here. When t is false, the value is
                // simply not used.
                String trim = etT.getText().toString().trim();
                if (Activity_Weight.this.t) {
                    if (!TextUtils.isEmpty(trim)) {
                        etKg.setText(AppUtil.ride(trim, 1000, -1));
                        // 1000000 is the etT→etKg factor (1000) times the etKg→etG factor (1000).
                        etG.setText(AppUtil.ride(trim, 1000000, -1));
                        etLb.setText(AppUtil.ride(trim, 2204.6226218, -1));
                        etQ.setText(AppUtil.ride(trim, 10, -1));
                    } else {
                        etKg.setText("");
                        etG.setText("");
                        etLb.setText("");
                        etQ.setText("");
                    }
                }
            }
        });


        etG.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String trim = etG.getText().toString().trim();
                if (Activity_Weight.this.g) {
                    if (!TextUtils.isEmpty(trim)) {
                        etKg.setText(AppUtil.ride(trim, 0.001, -1));
                        etT.setText(AppUtil.ride(trim, 0.000001, -1));
                        // 0.0022046 is the etKg→etLb factor 2.2046226 divided by 1000 and carried
                        // to fewer digits. Values reached from etG can therefore differ in the
                        // last digits from those reached from etKg.
                        etLb.setText(AppUtil.ride(trim, 0.0022046, -1));
                        etQ.setText(AppUtil.ride(trim, 0.00001, -1));
                    } else {
                        etKg.setText("");
                        etT.setText("");
                        etLb.setText("");
                        etQ.setText("");
                    }

                }
            }
        });


        etLb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = etLb.getText().toString().trim();
                if (Activity_Weight.this.lb) {
                    if (!TextUtils.isEmpty(trim)) {
                        etKg.setText(AppUtil.ride(trim, 0.4535924, -1));
                        // 0.0004536 and 0.0045359 are the etLb→etKg factor 0.4535924 scaled by
                        // 0.001 and 0.01 and rounded. They match the etKg→etT and etKg→etQ
                        // factors.
                        etT.setText(AppUtil.ride(trim, 0.0004536, -1));
                        etG.setText(AppUtil.ride(trim, 453.59237, -1));
                        etQ.setText(AppUtil.ride(trim, 0.0045359, -1));
                    } else {
                        etKg.setText("");
                        etT.setText("");
                        etG.setText("");
                        etQ.setText("");
                    }

                }
            }
        });


        etQ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String trim = etQ.getText().toString().trim();
                if (Activity_Weight.this.q) {
                    if (!TextUtils.isEmpty(trim)) {
                        etKg.setText(AppUtil.ride(trim, 100, -1));
                        etT.setText(AppUtil.ride(trim, 0.1, -1));
                        etG.setText(AppUtil.ride(trim, 100000, -1));
                        // 220.4622622 is the etKg→etLb factor (about 2.2046226) times the etQ→etKg
                        // factor (100).
                        etLb.setText(AppUtil.ride(trim, 220.4622622, -1));
                    } else {
                        etKg.setText("");
                        etT.setText("");
                        etG.setText("");
                        etLb.setText("");
                    }
                }
            }
        });
    }

    /**
     * Each listener mirrors hasFocus into its flag, so a watcher stops converting as soon as its
     * field loses focus.
     */
    private void initFocus() {

        etKg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Weight.this.kg = hasFocus;
            }
        });
        etT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Weight.this.t = hasFocus;
            }
        });

        etG.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Weight.this.g = hasFocus;
            }
        });

        etLb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Weight.this.lb = hasFocus;
            }
        });

        etQ.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Weight.this.q = hasFocus;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Bound to iv_back by the binding class. finish ends the screen, and the resulting onPause
        // cancels the "weight" ad.
        this.finish();
    }
}
