/*
 * Fills tvAge, tvDays, tvMonths and tvZodiac from a birth date picked in tvBirthday. Tapping the
 * field opens Activity_Datecalcu.pickDate, whose callback runs showLife. showLife turns the field
 * text into a Date and hands it to DateUtils for each figure. A feed ad is loaded on resume and
 * cancelled on pause under the "life" tag.
 */
package com.yl.calculator.functionalutils.more;

import android.os.Bundle;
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
import com.yl.calculator.utils.DateUtils;

import java.util.Date;

/**
 * Life calculator: from a chosen birth date, the age, the days and months lived and the zodiac
 * animal.
 */
public class Activity_Life extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_months)
    TextView tvMonths;
    @BindView(R.id.tv_zodiac)
    TextView tvZodiac;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_life;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("人生计算");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_life");
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "life");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same tag as the show_ad call in onResume.
        Ad_Feed_Utils.cancelTag("life");
    }

    @OnClick(R.id.tv_birthday)
    public void onBirthday() {
        // The results are only filled after a date is chosen, since showLife runs from the picker
        // callback.
        Activity_Datecalcu.pickDate(this, tvBirthday, this::showLife);
    }

    private void showLife() {
        // Parsed with the same FORMAT the picker writes. The seconds are multiplied by 1000 for
        // the millisecond Date constructor.
        String seconds = DateUtils.date2TimeStamp(tvBirthday.getText().toString(), Activity_Datecalcu.FORMAT);
        Date birthday = new Date(Long.parseLong(seconds) * 1000);
        // All four results come from the same birthday Date, so they stay consistent with a single
        // pick.
        tvAge.setText(String.valueOf(DateUtils.getCurrentAge(birthday)));
        tvDays.setText(String.valueOf(DateUtils.differentDays(birthday)));
        tvMonths.setText(String.valueOf(DateUtils.differentMonths(birthday)));
        tvZodiac.setText(DateUtils.regexSx(birthday));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
