/*
 * Collects a housing-fund loan amount, an annual rate, a term and a first repayment month, and
 * starts Activity_Repayment_Detail with them. initData seeds the first month from the current time
 * and loads picker data. Each picker row writes its choice into a TextView, and confirm later
 * parses those labels rather than any separate numeric state. The rate picker, its data loading
 * and the analytics id are protected hooks a subclass can replace.
 */
package com.yl.calculator.tax.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.view.CustomCancelDialog;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.tax.activity.Activity_Repayment_Detail;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.BottomDialog;
import com.yl.calculator.utils.ChooseDateUtils;
import com.yl.calculator.utils.ChooseRate2Utils;
import com.yl.calculator.utils.DateUtils;

/***
 * @desc: 公积金贷款,计算器
 */
public class Fragment_Loan_Accumulation_Fund extends BaseFragment {
	@BindView(R.id.et_social_security)
	EditText etSocialSecurity;
	@BindView(R.id.tv_rate)
	TextView tvRate;
	@BindView(R.id.ll_rate)
	LinearLayout llRate;
	@BindView(R.id.tv_mortgage_years)
	TextView tvMortgageYears;
	@BindView(R.id.ll_mortgage_years)
	LinearLayout llMortgageYears;
	@BindView(R.id.tv_first_repayment)
	TextView tvFirstRepayment;
	@BindView(R.id.ll_first_repayment)
	LinearLayout llFirstRepayment;
	@BindView(R.id.iv_confirm)
	ImageView ivConfirm;
	Unbinder unbinder;

	/**
	 * Term labels for the years dialog; confirm reads the period count between "(" and "期", so
	 * each label keeps that shape.
	 */
	private String[] list = {"1年 (12期)", "2年 (24期)", "3年 (36期)", "4年 (48期)", "5年 (60期)", "6年 (72期)", "7年 (84期)", "8年 (96期)", "9年 (108期)", "10年 (120期)", "11年 (132期)", "12年 (144期)", "13年 (156期)", "14年 (168期)", "15年 (180期)", "16年 (192期)", "17年 (204期)", "18年 (216期)", "19年 (228期)", "20年 (240期)", "21年 (252期)", "22年 (264期)", "23年 (276期)", "24年 (288期)", "25年 (300期)", "26年 (312期)", "27年 (324期)", "28年 (336期)", "29年 (348期)", "30年 (360期)"};
	/**
	 * Passed to BottomDialog as its position and replaced by the chosen label's year count.
	 */
	private int position = 20;
	/**
	 * Year and month given to the date picker as its starting values, taken from the first seven
	 * characters of the date text split on "-".
	 */
	private String[] split;

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_loan_accunmulation_fund;
	}

	@Override
	public void initData(Bundle bundle) {
		String currentTime = DateUtils.getCurrentTime("");
		tvFirstRepayment.setText(currentTime.substring(0, 7));
		split = currentTime.substring(0, 7).split("-");
		initRateData(); //选择利率数据
		ChooseDateUtils.initJsonData(getActivity());  //选择日期数据
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Keeps the Unbinder so that onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick({R.id.ll_rate, R.id.ll_mortgage_years, R.id.ll_first_repayment, R.id.iv_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_rate:     //利率
				chooseRate();
				break;
			case R.id.ll_mortgage_years:   //按揭年限
				BottomDialog bottomDialog = new BottomDialog(getActivity(), "mortgage_years", "选择还款年限", list, position, new BottomDialog.DialogListener() {
					@Override
					public void callBack(String value) {
						// Reads the digits before "年", e.g. "20年 (240期)" gives 20.
						String integer = value.substring(0, value.indexOf("年"));
						position = Integer.parseInt(integer);
						tvMortgageYears.setText(value);
					}
				});
				Window window = bottomDialog.getWindow();
				window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				window.setWindowAnimations(R.style.CustomDialog);
				bottomDialog.show();
				break;
			case R.id.ll_first_repayment:     //首次还款时间
				// The callback rebuilds split, so the next opening starts at the last chosen
				// month.
				ChooseDateUtils.showPickerView(getActivity(), split[0], split[1], tvFirstRepayment, new ChooseDateUtils.Success() {
					@Override
					public void Success_String(String startTime, String endTime) {
						String string = startTime + "-" + endTime;
						split = string.split("-");
						tvFirstRepayment.setText(string);
					}
				});
				break;
			case R.id.iv_confirm:    //开始计算
				// Empty input gets a toast. Non-numeric input, or a label without both
				// parentheses, passes both branches and nothing happens. On the accepted path,
				// "(3.25%)" yields 3.25, divided to 0.0325, and "20年 (240期)" yields 240 months.
				if (TextUtils.isEmpty(etSocialSecurity.getText().toString().trim())) {
					Toast.makeText(getActivity(), "请输入贷款金额！", Toast.LENGTH_SHORT).show();
				} else if (AppUtil.isNumberOrDot(etSocialSecurity.getText().toString().trim())
						&& tvRate.getText().toString().contains("(") && tvRate.getText().toString().contains(")")
						&& tvMortgageYears.getText().toString().contains("(") && tvMortgageYears.getText().toString().contains(")")) {
					//贷款总额
					double total_loan = Double.parseDouble(etSocialSecurity.getText().toString().trim());
					//利率
					double rate_of_interest = Double.parseDouble(tvRate.getText().toString().trim().split("\\(")[1].split("%")[0]) / 100;
					//还款期数（月）
					int mortgage_month = Integer.parseInt(tvMortgageYears.getText().toString().trim().split("\\(")[1].split("期")[0]);
					//第一次还款时间
					String first_repayment = tvFirstRepayment.getText().toString().trim();
					// Logs under eventId(), so a subclass reports its own id.
					MobclickAgent.onEvent(getActivity(), eventId());
					// The extras carry amount and decimal rate as doubles, months as int and the
					// first repayment label as text.
					Intent intent = new Intent(getActivity(), Activity_Repayment_Detail.class);
					intent.putExtra("total_loan", total_loan);
					intent.putExtra("rate_of_interest", rate_of_interest);
					intent.putExtra("mortgage_month", mortgage_month);
					intent.putExtra("first_repayment", first_repayment);
					startActivity(intent);
				}
				break;

		}
	}

	/**
	 * Picks the rate; the commercial loan page picks from the LPR table instead.
	 */
	protected void chooseRate() {
		ChooseRate2Utils.showPickerView(getActivity(), tvRate, new ChooseRate2Utils.Success() {
			@Override
			public void Success_Code(String code, String name) {

			}

			@Override
			public void Success_String(String name, String value) {
				//自定义利率
				if ("自定义利率设置%".equals(name)) {
					// Puts a label with "(3.25%)" in place before the dialog opens, so the field
					// keeps the parenthesised form that confirm accepts until the callback
					// replaces it.
					tvRate.setText("20-06-01利率无折扣(3.25%)");
					new CustomCancelDialog(getActivity(), "input", "自定义利率", "", "请输入自定义利率%", new CustomCancelDialog.Listener_Input() {
						@Override
						public void callBack(String value) {
							// The entered text replaces the label as is; confirm proceeds only if
							// it contains both parentheses.
							tvRate.setText(value);
						}
					}).show();
				}
			}
		});
	}

	protected void initRateData() {
		ChooseRate2Utils.initJsonData(getActivity());
	}

	protected String eventId() {
		return "loan_accumulation_fund";
	}
}
