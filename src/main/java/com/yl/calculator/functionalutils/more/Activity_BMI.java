/*
 * Reads height and weight when the calculate key is tapped, checks that both are positive numbers,
 * and shows the BMI and its band label in tvResult. Fields are filled by Activity_BMI_ViewBinding.
 * A feed ad is loaded into the banner on every resume and cancelled by the same "bmi" tag on
 * pause.
 */
package com.yl.calculator.functionalutils.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.AppUtil;

import java.math.BigDecimal;

/**
 * BMI from height (cm) and weight (kg), to one decimal, with its band.
 */
public class Activity_BMI extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_bmi;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("BMI计算");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_bmi");
        // Runs on each resume, so returning to the screen loads a fresh ad. The tag must match the
        // one cancelled in onPause.
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "bmi");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ad_Feed_Utils.cancelTag("bmi");
    }

    @OnClick(R.id.tv_calculate)
    public void onCalculate() {
        String height = etHeight.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        // Height is checked first, so with both fields empty only the height prompt shows.
        if (!positive(height)) {
            Toast.makeText(this, "请输入身高", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!positive(weight)) {
            Toast.makeText(this, "请输入体重", Toast.LENGTH_SHORT).show();
            return;
        }
        double meters = Double.parseDouble(height) / 100;
        // Example: 170 cm and 65 kg give 65 / 2.89 = 22.49..., rounded half up to 22.5.
        double bmi = new BigDecimal(Double.parseDouble(weight) / (meters * meters))
                .setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Each bound is exclusive, so 24.0 falls in the third band, not the second.
        String band = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "偏胖" : "肥胖";
        tvResult.setText(bmi + " " + band);
    }

    private static boolean positive(String value) {
        // The checks short-circuit in order, so parseDouble only sees nonempty text that
        // AppUtil.isNumberOrDot accepted, and zero fails the last test.
        return !TextUtils.isEmpty(value) && AppUtil.isNumberOrDot(value) && Double.parseDouble(value) > 0;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
