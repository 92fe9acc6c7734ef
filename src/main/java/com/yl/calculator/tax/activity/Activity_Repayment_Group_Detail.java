/*
 * Shows a month-by-month repayment schedule for two loans repaid together. Each loan has its own
 * amount (in units of 10,000 yuan), yearly rate and term, all read from the launching Intent.
 * initData builds the adapter and its header once and keeps the header's TextViews in fields;
 * initIntent then reads the inputs and draws the equal-instalment schedule. The two header tabs
 * switch int_type and rebuild the whole list with initEqInterest or initEqAverageCapital, and each
 * rebuild replaces repayDetail and rewrites the same header fields. Rows run for the longer of the
 * two terms, and a loan whose term has ended adds nothing to later rows.
 */
package com.yl.calculator.tax.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Screen_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.tax.adapter.RepaymentAdapter;
import com.yl.calculator.tax.bean.RepaymentBean;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.LogK;
import com.yl.calculator.utils.RecyclerViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Activity_Repayment_Group_Detail extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RepaymentAdapter mAdapter;

    /**
     * Rows for the mode now shown; they are rebuilt from scratch on every mode change and then
     * handed to mAdapter.
     */
    private List<RepaymentBean> repayDetail;

    /**
     * Loan amounts are in units of 10,000 yuan and are multiplied by 10000 before any per-period
     * yuan figure; rates are used as yearly fractions such as 0.06 and divided by 12 for the
     * monthly rate.
     */
    private double total_loan, total_loan2, rate_of_interest, rate_of_interest2;
    private int mortgage_month, mortgage_month2;
    /**
     * First due month as text in yyyy-MM form; both schedules parse it to date their rows.
     */
    private String first_repayment;

    /**
     * Views inside the adapter header, looked up by hand in initData rather than bound by
     * ButterKnife, so they belong to that one header view.
     */
    TextView tvTotalNum, tvTotalLoan, tvLoanInterest, tvNum, tvRateType, tvBjHk;
    TextView tvType1, tvType2;

    /**
     * 0 while the equal-instalment schedule is shown and 1 for equal principal; the tab listeners
     * test it so that a tap on the current tab does no work.
     */
    int int_type = 0;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_repayment_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        tvTitle.setText("还款明细");

        Ad_Screen_Utils ad = new Ad_Screen_Utils();
        ad.init(this);

        mAdapter = new RepaymentAdapter(R.layout.item_repayment_each);
        // The header holds the summary and the two mode tabs; it is inflated without a parent and
        // attached through the adapter, so it scrolls with the rows.
        View head_view = View.inflate(this, R.layout.activity_repayment_detail_head, null);
        mAdapter.setHeaderView(head_view);
        tvTotalNum = head_view.findViewById(R.id.tv_total_num);
        tvTotalLoan = head_view.findViewById(R.id.tv_total_loan);
        tvLoanInterest = head_view.findViewById(R.id.tv_loan_interest);
        tvNum = head_view.findViewById(R.id.tv_num);
        tvRateType = head_view.findViewById(R.id.tv_rate_type);
        tvType1 = head_view.findViewById(R.id.tv_type1);
        tvType2 = head_view.findViewById(R.id.tv_type2);
        tvBjHk = head_view.findViewById(R.id.tv_bj_hk);

        tvType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (int_type == 1) {
                    int_type = 0;
                    initEqInterest();
                }
            }
        });

        tvType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (int_type == 0) {
                    int_type = 1;
                    initEqAverageCapital();
                }
            }
        });

        // Must come after the header lookups above, because it writes tvTotalLoan and draws the
        // first schedule into the header fields.
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        total_loan = intent.getDoubleExtra("total_loan", 0);
        total_loan2 = intent.getDoubleExtra("total_loan2", 0);
        rate_of_interest = intent.getDoubleExtra("rate_of_interest", 0);
        rate_of_interest2 = intent.getDoubleExtra("rate_of_interest2", 0);
        mortgage_month = intent.getIntExtra("mortgage_month", 0);
        mortgage_month2 = intent.getIntExtra("mortgage_month2", 0);
        first_repayment = intent.getStringExtra("first_repayment");
        // Sum of both amounts, still in units of 10,000 and printed as the raw double.
        tvTotalLoan.setText("" + (total_loan + total_loan2));
        LogK.e("total_loan=" + total_loan + " total_loan2=" + total_loan2 + " rate_of_interest=" + rate_of_interest + " rate_of_interest2=" + rate_of_interest2 + " mortgage_month=" + mortgage_month + " mortgage_month2=" + mortgage_month2);
        // Equal instalment is the first view shown, which matches int_type starting at 0.
        initEqInterest();
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back arrow is routed here by the binder, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initEqInterest() {

        repayDetail = new ArrayList<>();

        tvBjHk.setText("本金(元)");

        double month_rate_of_interest_T = (rate_of_interest / 12);

        tvRateType.setText("每月还款额度固定");
        // Equal monthly instalment (annuity), loan amounts are given in units of 10,000
        double ans1 = total_loan *
                (month_rate_of_interest_T * Math.pow((1 + month_rate_of_interest_T), mortgage_month)) /
                (Math.pow((1 + month_rate_of_interest_T), mortgage_month) - 1);
        // Example: an amount of 10 (100,000 yuan) at 0.06 over 12 months gives a monthly rate of
        // 0.005 and (1.005)^12 ≈ 1.061678, so the instalment is 10 × 0.0860664 = 0.860664, scaled
        // here to 8,606.64 yuan.
        ans1 = ans1 * 10000d;

        double month_rate_of_interest_T2 = (rate_of_interest2 / 12);
        double ans2 = total_loan2 *
                (month_rate_of_interest_T2 * Math.pow((1 + month_rate_of_interest_T2), mortgage_month2)) /
                (Math.pow((1 + month_rate_of_interest_T2), mortgage_month2) - 1);
        ans2 = ans2 * 10000d;
        // Combined fixed payment per month for both loans, shown in tvNum.
        String s_total_num = AppUtil.result("" + (ans1 + ans2));

        // Total interest in units of 10,000: instalment times term, scaled back down, minus the
        // amount lent, added over both loans. In the example this is 8,606.64 × 12 / 10000 − 10 ≈
        // 0.328.
        String s_loan_interest = AppUtil.result("" + (((ans1 * mortgage_month) / 10000d) - total_loan +  ((ans2 * mortgage_month2) / 10000d) - total_loan2));
        tvLoanInterest.setText(s_loan_interest);
        tvNum.setText(s_total_num);
        // Total repaid in units of 10,000; each amount lent is added and taken away again, which
        // leaves instalment times term for each loan.
        tvTotalNum.setText(AppUtil.result("" + (((ans1 * mortgage_month) / 10000d) + total_loan - total_loan + ((ans2 * mortgage_month2) / 10000d) + total_loan2 - total_loan2)));


        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            // Throws if first_repayment is null or not in yyyy-MM form. The catch below then
            // leaves repayDetail empty, while the header figures set above stay on screen.
            long date = sdf.parse(first_repayment).getTime();
            cal.setTime(new Date(date));
            // Steps back one month because the loop adds a month before formatting each row, so
            // period 1 is dated first_repayment itself.
            cal.add(Calendar.MONTH, -1);


            double tj_surplus_num1 = total_loan * 10000d;
            double tj_surplus_num2 = total_loan2 * 10000d;
            // Outstanding principal in yuan over both loans; each row subtracts its principal part
            // from it.
            double tj_surplus_num = tj_surplus_num1 + tj_surplus_num2;

            // The longer term sets the row count, and the i < term tests below zero out a loan
            // once its own term is over.
            int max = mortgage_month;
            if (mortgage_month < mortgage_month2) {
                max = mortgage_month2;
            }

            for (int i = 0; i < max; i++) {
                RepaymentBean bean = new RepaymentBean();
                cal.add(Calendar.MONTH, 1);
                Date d = cal.getTime();
                String s = sdf.format(d);
                bean.setPeriods("第" + (i + 1) + "期[" + s + "]");

                repayDetail.add(bean);

                // Principal part of this period's instalment for each loan
                double surplus_repayment_num2 = 0;
                double surplus_repayment_num1 = 0;
                if (i < mortgage_month) {
                    // The principal part grows by a factor of (1+r) each period. In the example,
                    // period 1 takes 100,000 × 0.005 / 0.061678 ≈ 8,106.64 yuan.
                    surplus_repayment_num1 = (0d + total_loan * 10000d) *
                            (month_rate_of_interest_T * Math.pow((1 + month_rate_of_interest_T), i)) /
                            (Math.pow((1 + month_rate_of_interest_T), mortgage_month) - 1);
                }

                if (i < mortgage_month2) {
                    surplus_repayment_num2 = (0d + total_loan2 * 10000d) *
                            (month_rate_of_interest_T2 * Math.pow((1 + month_rate_of_interest_T2), i)) /
                            (Math.pow((1 + month_rate_of_interest_T2), mortgage_month2) - 1);
                }

                double surplus_repayment_num = surplus_repayment_num1 + surplus_repayment_num2;
                bean.setBjOrHk(AppUtil.result("" + surplus_repayment_num));

                // Interest is the fixed instalment minus its principal part. For period 1 of the
                // example this is 8,606.64 − 8,106.64 = 500, which equals 100,000 × 0.005.
                double interest_num = 0;
                if (i < mortgage_month) {
                    interest_num += ans1 - surplus_repayment_num1;
                }
                if (i < mortgage_month2) {
                    interest_num += ans2 - surplus_repayment_num2;
                }
                bean.setInterest(AppUtil.result("" + interest_num));

                tj_surplus_num = tj_surplus_num - surplus_repayment_num;
                // The principal parts of a loan add up to its amount, so after the longer term
                // ends this balance is zero apart from floating-point error.
                bean.setResidueRepayment(AppUtil.result("" + tj_surplus_num));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mAdapter);

        // Replaces whatever rows the other mode left in the adapter; the header stays attached.
        mAdapter.setNewData(repayDetail);
        mAdapter.loadMoreEnd();
    }

    private void initEqAverageCapital() {

        repayDetail = new ArrayList<>();

        // In this mode the column shows the full payment of each period, not its principal part.
        tvBjHk.setText("还款(元)");

        tvRateType.setText("每期本金固定");
        // Fixed principal per period in yuan for each loan; for example, 100,000 yuan over 12
        // months gives 8,333.33.
        double ans1 = total_loan * 10000 / (double) mortgage_month;
        double ans2 = total_loan2 * 10000 / (double) mortgage_month2;


        String s_total_num = AppUtil.result("" + (ans1 + ans2));
        // Here tvNum shows the per-period principal, in place of the fixed instalment shown by the
        // other mode.
        tvNum.setText("每期本金" + s_total_num + "元");

        // Total interest for equal principal repayment
        double total_interest1 = mortgage_month *
                ((total_loan * rate_of_interest / 12) - ((rate_of_interest / 12) * (total_loan / mortgage_month) * (mortgage_month - 1) / 2.0d));
        double total_interest2 = mortgage_month2 *
                ((total_loan2 * rate_of_interest2 / 12) - ((rate_of_interest2 / 12) * (total_loan2 / mortgage_month2) * (mortgage_month2 - 1) / 2.0d));


        // Each formula adds up r × (P − i·P/n) over the n periods, in units of 10,000. For P = 10,
        // r = 0.005 and n = 12 it gives 12 × (0.05 − 0.005 × 0.8333 × 5.5) = 0.325, which is 3,250
        // yuan.
        String s_loan_interest = AppUtil.result("" + (total_interest1 + total_interest2));
        tvLoanInterest.setText(s_loan_interest);
        // Total repaid in units of 10,000: both amounts plus both interest totals.
        tvTotalNum.setText(AppUtil.result("" + (total_interest1 + total_loan + total_interest2 + total_loan2)));

        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            long date = sdf.parse(first_repayment).getTime();
            cal.setTime(new Date(date));
            // Same one-month step back as in initEqInterest, so that period 1 falls on
            // first_repayment.
            cal.add(Calendar.MONTH, -1);


            double tj_surplus_num1 = total_loan * 10000d;
            double tj_surplus_num2 = total_loan2 * 10000d;
            double tj_surplus_num = tj_surplus_num1 + tj_surplus_num2;

            int max = mortgage_month;
            if (mortgage_month < mortgage_month2) {
                max = mortgage_month2;
            }

            for (int i = 0; i < max; i++) {

                RepaymentBean bean = new RepaymentBean();
                cal.add(Calendar.MONTH, 1);
                Date d = cal.getTime();
                String s = sdf.format(d);
                bean.setPeriods("第" + (i + 1) + "期[" + s + "]");
                repayDetail.add(bean);

                double surplus_repayment_num1 = 0;
                double surplus_repayment_num2 = 0;
                if (i < mortgage_month) {
                    // Payment is the fixed principal plus one month's interest on what is left
                    // after i principal parts. In the example, period 1 is 8,333.33 + 100,000 ×
                    // 0.005 = 8,833.33 and period 2 is 8,333.33 + 91,666.67 × 0.005 ≈ 8,791.67.
                    surplus_repayment_num1 = (total_loan * 10000d) / mortgage_month +
                            ((total_loan * 10000d) - (i * ans1)) * rate_of_interest / 12.0;

                }
                if (i < mortgage_month2) {
                    surplus_repayment_num2 = (total_loan2 * 10000d) / mortgage_month2 +
                            ((total_loan2 * 10000d) - (i * ans2)) * rate_of_interest2 / 12.0;
                }
                bean.setBjOrHk(AppUtil.result("" + (surplus_repayment_num1 + surplus_repayment_num2)));


                // Interest is the payment less the fixed principal, so it falls each period: 500,
                // then about 458.33 in the example.
                double interest_num = 0;
                if (i < mortgage_month) {
                    interest_num += surplus_repayment_num1 - ans1;
                }
                if (i < mortgage_month2) {
                    interest_num += surplus_repayment_num2 - ans2;
                }

                bean.setInterest(AppUtil.result("" + interest_num));

                // Only loans still within their term reduce the balance, so the shorter loan stops
                // lowering it after its last period.
                tj_surplus_num = tj_surplus_num - (i < mortgage_month ? ans1 : 0) - (i < mortgage_month2 ? ans2 : 0);
                bean.setResidueRepayment(AppUtil.result("" + tj_surplus_num));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mAdapter);

        mAdapter.setNewData(repayDetail);
        mAdapter.loadMoreEnd();
    }

}
