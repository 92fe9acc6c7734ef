/*
 * Builds and lists a month-by-month repayment schedule for a loan read from Intent extras, either
 * with a fixed monthly payment or with a fixed principal per period. initData creates the adapter
 * with a header view and wires two tabs that flip int_type between 0 and 1. It then reads the
 * extras and shows the fixed-payment schedule first. Each schedule method rebuilds repayDetail
 * from scratch, rewrites the header texts and hands the new list to the adapter. Header totals
 * stay in total_loan's own unit, while per-period amounts are multiplied by 10000.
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
import com.yl.calculator.utils.RecyclerViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Activity_Repayment_Detail extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RepaymentAdapter mAdapter;

    TextView tvType1, tvType2;
    TextView tvTotalNum, tvTotalLoan, tvLoanInterest;
    TextView tvNum, tvBjHk, tvRateType;

    /**
     * Holds 0 while the fixed-payment schedule is shown and 1 while the fixed-principal one is.
     */
    int int_type = 0;
    /**
     * rate_of_interest is used as an annual fraction and divided by 12 to get the monthly rate r.
     */
    private double total_loan, rate_of_interest;
    private int mortgage_month;
    /**
     * Expected as yyyy-MM text; it sets the month of period 1.
     */
    private String first_repayment;
    private List<RepaymentBean> repayDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        new Ad_Screen_Utils().init(this);

        mAdapter = new RepaymentAdapter(R.layout.item_repayment_each);
        // The header views are looked up through headView, not the activity, because they live in
        // the adapter's header.
        View headView = View.inflate(this, R.layout.activity_repayment_detail_head, null);
        mAdapter.setHeaderView(headView);


        tvTotalNum = headView.findViewById(R.id.tv_total_num);
        tvTotalLoan = headView.findViewById(R.id.tv_total_loan);
        tvLoanInterest = headView.findViewById(R.id.tv_loan_interest);

        tvNum = headView.findViewById(R.id.tv_num);
        tvRateType = headView.findViewById(R.id.tv_rate_type);

        tvType1 = headView.findViewById(R.id.tv_type1);
        tvType2 = headView.findViewById(R.id.tv_type2);
        tvBjHk = headView.findViewById(R.id.tv_bj_hk);


        tvType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a switch from the other schedule rebuilds the list; tapping the tab that is
                // already active does nothing.
                if (int_type == 1) {
                    int_type = 0;
                    initEqInterest();
                }
            }
        });

        tvType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (int_type == 0) {
                    int_type = 1;
                    initEqAverageCapital();
                }
            }
        });

        // Runs last because it writes header views and builds the first schedule, and both need
        // mAdapter and the header lookups above.
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Numeric extras that are absent default to 0; with mortgage_month 0 the loops add no
        // rows.
        total_loan = intent.getDoubleExtra("total_loan", 0);
        rate_of_interest = intent.getDoubleExtra("rate_of_interest", 0);
        mortgage_month = intent.getIntExtra("mortgage_month", 0);
        // Null when absent. Then, just as with text not in yyyy-MM form, parsing throws inside the
        // schedule's try and no rows are built.
        first_repayment = intent.getStringExtra("first_repayment");
        // Shows the raw double, e.g. 1.0, without passing it through AppUtil.result.
        tvTotalLoan.setText("" + total_loan);
        initEqInterest();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    private void initEqInterest() {
        repayDetail = new ArrayList<>();
        tvBjHk.setText("本金(元)");
        tvRateType.setText("每月还款额度固定");

        // Fixed payment, with P = total_loan: P·r·(1+r)^n/((1+r)^n−1), scaled by 10000. Example:
        // total_loan 1, rate 0.12 and 12 months give r 0.01 and 1.01^12 ≈ 1.126825, so the payment
        // is 10000·0.01·1.126825/0.126825 ≈ 888.49.
        double monthlyPayment = total_loan * (rate_of_interest / 12 * Math.pow((rate_of_interest / 12 + 1), mortgage_month))
                / (Math.pow((rate_of_interest / 12 + 1), mortgage_month) - 1) * 10000; //每月还款额度
        String result = AppUtil.result(monthlyPayment + "");
        // Converted back to total_loan's unit: 12·888.49/10000 − 1 ≈ 0.0662.
        double totalInterest = (mortgage_month * monthlyPayment / 10000 - total_loan);//总利息
        String totalInterestText = AppUtil.result(totalInterest + "");
        tvLoanInterest.setText(totalInterestText);
        tvNum.setText(result);
        tvTotalNum.setText(AppUtil.result((totalInterest + total_loan) + ""));
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            calendar.setTime(sdf.parse(first_repayment));
            // Stepping back one month lets the loop add a month before each row, so period 1
            // carries the first_repayment month itself.
            calendar.add(Calendar.MONTH, -1);  //得到前一个月
            double remainingPrincipal = 10000 * total_loan;
            for (int i = 0; i < mortgage_month; i++) {
                RepaymentBean repayment = new RepaymentBean();
                calendar.add(Calendar.MONTH, 1);  //得到下一个月
                Date date = calendar.getTime();
                String month = new SimpleDateFormat("yyyy-MM").format(date);
                repayment.setPeriods("第" + (i + 1) + "期[" + month + "]");
                repayDetail.add(repayment);


                // The principal part of period i grows by the factor 1+r each month. In the
                // example, period 1 is 10000·0.01/0.126825 ≈ 788.49, which leaves 888.49 − 788.49
                // = 100.00 as interest.
                double principal = (total_loan * 10000 * rate_of_interest / 12 * Math.pow((1 + rate_of_interest / 12), i)) / (Math.pow((1 + rate_of_interest / 12), mortgage_month) - 1);
                String principalText = AppUtil.result(principal + "");
                repayment.setBjOrHk(principalText);

                String interestText = AppUtil.result((monthlyPayment - principal) + "");
                repayment.setInterest(interestText);

                // The principal parts form a geometric series that sums to the whole loan, so the
                // balance reaches about 0 after the last period.
                remainingPrincipal = remainingPrincipal - principal;
                String remainingText = AppUtil.result((remainingPrincipal) + "");
                repayment.setResidueRepayment(remainingText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is also reached when parsing failed, and the list is then replaced with an empty
        // one.
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mAdapter);
        mAdapter.setNewData(repayDetail);
        mAdapter.loadMoreEnd();
    }


    private void initEqAverageCapital() {
        repayDetail = new ArrayList<>();
        tvBjHk.setText("还款(元)");
        tvRateType.setText("每期本金固定");

        // In the example this is 10000·1/12 ≈ 833.33 per period.
        double principalPerPeriod = (total_loan * 10000) / mortgage_month;
        String result = AppUtil.result(principalPerPeriod + "");
        tvNum.setText("每期本金" + (result) + "元");
        // Interest summed over all periods: each period charges r on the balance before it, P −
        // i·P/n, which gives n·P·r − r·P·(n−1)/2. In the example that is 0.12 − 0.055 = 0.065.
        double totalInterest = mortgage_month * (total_loan * rate_of_interest / 12 - ((rate_of_interest / 12) * ((total_loan) / mortgage_month) * (mortgage_month - 1)) / 2);//总利息
        String totalInterestText = AppUtil.result(totalInterest + "");
        tvLoanInterest.setText(totalInterestText);
        tvTotalNum.setText(AppUtil.result(((total_loan) + totalInterest) + ""));
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            calendar.setTime(sdf.parse(first_repayment));
            calendar.add(Calendar.MONTH, -1);  //得到前一个月
            double remainingPrincipal = total_loan * 10000;
            for (int i = 0; i < mortgage_month; i++) {
                RepaymentBean repayment = new RepaymentBean();
                calendar.add(Calendar.MONTH, 1);  //得到下一个月
                Date date = calendar.getTime();
                String month = new SimpleDateFormat("yyyy-MM").format(date);
                repayment.setPeriods("第" + (i + 1) + "期[" + month + "]");
                repayDetail.add(repayment);

                // First period in the example: 833.33 + 10000*0.01 = 933.33. Each later period is
                // smaller by principalPerPeriod*r.
                double payment = ((total_loan * 10000) / mortgage_month) + ((total_loan * 10000) - (i * (principalPerPeriod))) * (rate_of_interest / 12);
                String paymentText = AppUtil.result(payment + "");
                repayment.setBjOrHk(paymentText);
                // Payment minus the fixed principal is that period's interest: 100.00 in period 1,
                // then 8.33 less in each later period.
                String interestText = AppUtil.result((payment - principalPerPeriod) + "");
                repayment.setInterest(interestText);
                // Falls by 833.33 per period in the example and reaches 0 after period 12.
                remainingPrincipal = (remainingPrincipal) - (principalPerPeriod);
                String remainingText = AppUtil.result((remainingPrincipal) + "");
                repayment.setResidueRepayment(remainingText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mAdapter);
        mAdapter.setNewData(repayDetail);
        mAdapter.loadMoreEnd();

    }

}
