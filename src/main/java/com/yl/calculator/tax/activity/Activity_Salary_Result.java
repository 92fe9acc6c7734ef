/*
 * Works out the tax on one month's salary under a cumulative scheme and fills the result screen.
 * initIntent reads four numeric strings from the Intent and takes the monthly income above a 5,000
 * allowance. It multiplies that by time_limit to get the taxable income to date, then picks a rate
 * and quick deduction from the parallel bracket arrays. This month's tax is the tax on income to
 * date minus the tax on income up to the previous month, each at its own bracket.
 */
package com.yl.calculator.tax.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Screen_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.utils.AppUtil;

/**
 * 描述：月工资综合所得税
 */
public class Activity_Salary_Result extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pre_tax)
    TextView tvPreTax;
    @BindView(R.id.tv_special_project)
    TextView tvSpecialProject;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_this_month_tax)
    TextView tvThisMonthTax;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_this_month_tax2)
    TextView tvThisMonthTax2;

    private double threshold = 5000; // 个税免征额
    private double d_tax = 0;
    private double d_rapid = 0;
    /**
     * Parallel arrays, highest bracket first: index k applies when cumulative taxable income is
     * above all_taxable[k], with rate double_tax[k], quick deduction double_rapid[k] and label
     * s_rate[k].
     */
    private double[] all_taxable = {960000, 660000, 420000, 300000, 144000, 36000, 0};
    private double[] double_rapid = {181920, 85920, 52920, 31920, 16920, 2520
            , 0};
    private double[] double_tax = {0.45, 0.35, 0.30, 0.25, 0.20, 0.10, 0.03};
    private String[] s_rate = {"45%", "35%", "30%", "25%", "20%", "10%", "3%"};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_salary_result;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        tvTitle.setText("个税计算");

        Ad_Screen_Utils ad = new Ad_Screen_Utils();
        ad.init(this);

        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        String pre_tax = intent.getStringExtra("pre-tax");
        String time_limit = intent.getStringExtra("time_limit");
        String personage = intent.getStringExtra("personage");
        String special_project = intent.getStringExtra("special_project");

        tvPreTax.setText(pre_tax);


        // All four extras go through parseDouble, which throws on null or non-numeric text, and
        // nothing here catches it.
        double dd_time_limit = Double.parseDouble(time_limit);
        double month_income = Double.parseDouble(pre_tax)
                - Double.parseDouble(personage)
                - Double.parseDouble(special_project);
        if (month_income > threshold) {
            // Cumulative taxable income picks the rate bracket
            double taxable = (month_income - threshold) * dd_time_limit;

            // Brackets are tested from the top with a strict >, so an amount exactly on a bound
            // such as 36,000 gets the lower rate. If time_limit is 0 or less, no branch matches
            // and d_tax and d_rapid keep their initial 0.
            if (taxable > all_taxable[0]) {
                tvRate.setText(s_rate[0]);
                d_tax = double_tax[0];
                d_rapid = double_rapid[0];
            } else if (taxable > all_taxable[1]) {
                tvRate.setText(s_rate[1]);
                d_tax = double_tax[1];
                d_rapid = double_rapid[1];
            } else if (taxable > all_taxable[2]) {
                tvRate.setText(s_rate[2]);
                d_tax = double_tax[2];
                d_rapid = double_rapid[2];
            } else if (taxable > all_taxable[3]) {
                tvRate.setText(s_rate[3]);
                d_tax = double_tax[3];
                d_rapid = double_rapid[3];
            } else if (taxable > all_taxable[4]) {
                tvRate.setText(s_rate[4]);
                d_tax = double_tax[4];
                d_rapid = double_rapid[4];
            } else if (taxable > all_taxable[5]) {
                tvRate.setText(s_rate[5]);
                d_tax = double_tax[5];
                d_rapid = double_rapid[5];
            } else if (taxable > all_taxable[6]) {
                tvRate.setText(s_rate[6]);
                d_tax = double_tax[6];
                d_rapid = double_rapid[6];
            }

            // Example: 15,000 after deductions with time_limit 3 gives 30,000 to date at 3%, which
            // is 900.
            double all_taxs = ((month_income - threshold) * (dd_time_limit - 0) * d_tax) - d_rapid;
            // The running total for the previous months, at the bracket of their own cumulative
            // taxable income. Taking it away from all_taxs leaves this month's tax.
            double pre_taxable = (month_income - threshold) * (dd_time_limit - 1);
            int pre = 0;
            // Same top-down walk as the chain above, using <= so that bounds fall the same way. It
            // stops at the last index, which also covers 0 when time_limit is 1. In the example,
            // 20,000 stops at 3% and gives 600.
            while (pre < all_taxable.length - 1 && pre_taxable <= all_taxable[pre])
                pre++;
            double pre_all_taxs = pre_taxable * double_tax[pre] - double_rapid[pre];

            // Example: 15,000 with time_limit 3 gives 900 − 600 = 300. With 25,000 and time_limit
            // 2, the 40,000 to date is taxed at 10% less 2,520, which is 1,480; the prior 20,000
            // at 3% is 600, so this month's tax is 880.
            double now_taxs = all_taxs - pre_all_taxs;
            tvSum.setText(AppUtil.result2("" + pre_all_taxs));
            // Quick deduction of the to-date bracket, not of the previous months' bracket.
            tvDeduct.setText("" + d_rapid);
            tvThisMonthTax.setText(AppUtil.result2("" + now_taxs));
            tvThisMonthTax2.setText(AppUtil.result2("" + now_taxs));

            // personage plus this month's tax; tvSpecialProject shows it, and tvNum shows pre_tax
            // less this sum.
            double num = Double.parseDouble(personage) + all_taxs - (pre_all_taxs);

            tvSpecialProject.setText(AppUtil.result2("" + num));
            tvNum.setText(AppUtil.result2("" + (Double.parseDouble(pre_tax) - num)));
        } else {
            tvRate.setText("0");
            tvThisMonthTax.setText("0");

            // At or below the allowance there is no tax: tvSpecialProject shows personage alone
            // and tvNum shows pre_tax as entered.
            tvSpecialProject.setText("" + Double.parseDouble(personage));
            tvNum.setText(pre_tax);

            tvDeduct.setText("0");
            tvSum.setText("0");
            tvThisMonthTax2.setText("0.00");
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
