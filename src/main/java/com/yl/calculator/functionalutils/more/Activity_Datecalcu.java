/*
 * Holds two date tools on one screen. The start and end fields feed countDays, which shows the day
 * difference in tvDays. The base date and the typed day count feed addDays, which shows the
 * shifted date in tvTargetDate. Tapping a date field opens pickDate, which writes the chosen date
 * back and reruns the matching calculation, and every edit of etDays reruns addDays. Dates pass
 * through DateUtils as yyyy-MM-dd text and second-based timestamp strings. pickDate and FORMAT are
 * also used by Activity_Life.
 */
package com.yl.calculator.functionalutils.more;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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
import com.yl.calculator.utils.DateUtils;

import java.util.Calendar;

/**
 * Date calculator: the days between two chosen dates, and the date N days after (or, with a
 * minus, before) a chosen date.
 */
public class Activity_Datecalcu extends BaseActivity {
    static final String FORMAT = "yyyy-MM-dd";
    /**
     * Seconds in a day, since the DateUtils timestamps here count seconds; pickDate multiplies by
     * 1000 to get milliseconds.
     */
    private static final long DAY = 24 * 60 * 60;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_base_date)
    TextView tvBaseDate;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_datecalcu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("日期计算");
        // All three fields start at today, so tvDays first shows 0.
        String today = DateUtils.getCurrentTime(FORMAT);
        tvStartDate.setText(today);
        tvEndDate.setText(today);
        tvBaseDate.setText(today);
        countDays();
        etDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including a deletion, so clearing the field also clears
                // the result.
                addDays();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_datecalcu");
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "datecalcu");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ad_Feed_Utils.cancelTag("datecalcu");
    }

    @OnClick({R.id.iv_back, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_base_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                // Either end of the range recounts the days, while the base date reruns addDays
                // instead.
                pickDate(this, (TextView) view, this::countDays);
                break;
            case R.id.tv_base_date:
                pickDate(this, (TextView) view, this::addDays);
                break;
        }
    }

    /**
     * Offers the date shown in the field; the chosen one is written back as yyyy-MM-dd and then
     * onPicked runs.
     */
    static void pickDate(Context context, TextView field, Runnable onPicked) {
        Calendar calendar = Calendar.getInstance();
        String shown = DateUtils.date2TimeStamp(field.getText().toString(), FORMAT);
        // An empty result leaves the dialog on today's date.
        if (!shown.isEmpty()) {
            calendar.setTimeInMillis(Long.parseLong(shown) * 1000);
        }
        new DatePickerDialog(context, (picker, year, month, day) -> {
            // DatePickerDialog months run from 0, hence month + 1; month 0 with day 5 is written
            // as -01-05.
            field.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
            onPicked.run();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Converts both fields to second timestamps and divides the gap by DAY. For example, a
     * 90000-second gap is 1.04 days and shows 1, and an end before the start gives a negative
     * count.
     */
    private void countDays() {
        long start = Long.parseLong(DateUtils.date2TimeStamp(tvStartDate.getText().toString(), FORMAT));
        long end = Long.parseLong(DateUtils.date2TimeStamp(tvEndDate.getText().toString(), FORMAT));
        // rounded, so a daylight-saving hour does not cost a day
        tvDays.setText(String.valueOf(Math.round((end - start) / (double) DAY)));
    }

    private void addDays() {
        long days;
        try {
            // Empty text, a lone '-' or a decimal fails here and clears the target instead of
            // throwing.
            days = Long.parseLong(etDays.getText().toString().trim());
        } catch (NumberFormatException e) {
            tvTargetDate.setText("");
            return;
        }
        // counted from noon, so a daylight-saving hour cannot move the date
        long base = Long.parseLong(DateUtils.date2TimeStamp(tvBaseDate.getText() + " 12", FORMAT + " HH"));
        // Example: -3 days subtracts 259200 seconds, landing at noon three days earlier, which
        // FORMAT then prints as a date.
        tvTargetDate.setText(DateUtils.timeStamp2Date(String.valueOf(base + days * DAY), FORMAT));
    }
}
