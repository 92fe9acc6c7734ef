/*
 * Reuses the provident-fund loan page with its own layout and event id, loading and picking its
 * rate from the LPR lists of ChooseLprUtils.
 */
package com.yl.calculator.tax.fragment;

import com.yl.calculator.R;
import com.yl.calculator.ad.view.CustomCancelDialog;
import com.yl.calculator.utils.ChooseLprUtils;

/***
 * @desc: 商业贷款,计算器: the provident-fund page with its rate picked from the LPR table
 */
public class Fragment_Loan_Commercial extends Fragment_Loan_Accumulation_Fund {

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_loan_commercial;
	}

	@Override
	protected void initRateData() {
		ChooseLprUtils.initJsonData(getActivity()); //选择LPR利率数据
	}

	@Override
	protected String eventId() {
		return "loan_commercial";
	}

	@Override
	protected void chooseRate() {
		ChooseLprUtils.showPickerView(getActivity(), tvRate, new ChooseLprUtils.Success() {
			@Override
			public void Success_Code(String code1, String code2) {

			}

			@Override
			public void Success_String(String string1, String string2) {
				//自定义利率
				if ("自定义利率设置%".equals(string1)) {
					// Choosing the custom-rate entry first puts a fixed rate text in tvRate, which
					// stays if no value comes back. It then asks for a rate whose text replaces
					// it.
					tvRate.setText("20-06-01利率无折扣(4.90%)");
					new CustomCancelDialog(getActivity(), "input", "自定义利率", "", "请输入自定义利率%", new CustomCancelDialog.Listener_Input() {
						@Override
						public void callBack(String value) {
							tvRate.setText(value);
						}
					}).show();
				}
			}
		});
	}
}
