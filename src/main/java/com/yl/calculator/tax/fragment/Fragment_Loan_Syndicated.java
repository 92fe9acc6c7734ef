/*
 * Collects the inputs for a two-part loan, where each part has its own amount field, rate label
 * and term label, and both share one first-repayment month. It then hands the parsed values to
 * Activity_Repayment_Group_Detail. initData seeds the month label and loads picker data,
 * onCreateView binds the views through ButterKnife, and onDestroyView releases them. Every tapped
 * row goes to onClick, which opens a picker or dialog that writes its choice back into a label.
 * The labels are the only store for the chosen rates and terms, so the confirm step depends on the
 * exact shape of their text.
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
import com.yl.calculator.tax.activity.Activity_Repayment_Group_Detail;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.BottomDialog;
import com.yl.calculator.utils.ChooseDateUtils;
import com.yl.calculator.utils.ChooseRate2Utils;
import com.yl.calculator.utils.ChooseRateUtils;
import com.yl.calculator.utils.DateUtils;

//商贷+公贷
public class Fragment_Loan_Syndicated extends BaseFragment {

    /**
     * Amount of the first loan; confirm rejects it when blank and otherwise parses it as a double.
     */
    @BindView(R.id.et_social_security)
    EditText etSocialSecurity;
    /**
     * Rate label for the first loan; confirm reads the number between the first '(' and the
     * following '%', so any text written here needs that shape.
     */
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
    /**
     * Amount of the second loan, checked and parsed the same way as the first.
     */
    @BindView(R.id.et_social_security2)
    EditText etSocialSecurity2;
    /**
     * Term label for the second loan; confirm parses its month count from between '(' and '期'.
     */
    @BindView(R.id.tv_mortgage_years2)
    TextView tvMortgageYears2;
    @BindView(R.id.ll_mortgage_years2)
    LinearLayout llMortgageYears2;
    @BindView(R.id.tv_rate2)
    TextView tvRate2;
    @BindView(R.id.ll_rate2)
    LinearLayout llRate2;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls all the view fields above.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loan_syndicated;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first seven characters of the current time become the initial label, and their
        // '-'-separated pieces go into split. split must be set here before the first-repayment
        // row is tapped, since that case reads split[0] and split[1].
        String currentTime = DateUtils.getCurrentTime("");
        tvFirstRepayment.setText(currentTime.substring(0, 7));
        split = currentTime.substring(0, 7).split("-");

        // Loads data for both rate pickers and the date picker before any of them is shown.
        ChooseRateUtils.initJsonData(getActivity());
        ChooseRate2Utils.initJsonData(getActivity());
        ChooseDateUtils.initJsonData(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the annotated fields and click handlers to the inflated view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views and listeners; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    /**
     * Term options shared by both term dialogs. Each entry has the years before '年' and the months
     * inside '(…期)', which the dialog callback and confirm parse respectively; for example '20年
     * (240期)' gives 20 years and 240 months.
     */
    private String[] list = new String[]{"1年 (12期)", "2年 (24期)", "3年 (36期)", "4年 (48期)",
            "5年 (60期)", "6年 (72期)", "7年 (84期)", "8年 (96期)", "9年 (108期)", "10年 (120期)"
            , "11年 (132期)", "12年 (144期)", "13年 (156期)", "14年 (168期)", "15年 (180期)",
            "16年 (192期)", "17年 (204期)", "18年 (216期)", "19年 (228期)", "20年 (240期)",
            "21年 (252期)", "22年 (264期)", "23年 (276期)", "24年 (288期)", "25年 (300期)",
            "26年 (312期)", "27年 (324期)", "28年 (336期)", "29年 (348期)", "30年 (360期)"};
    /**
     * Passed to the first term dialog as its current selection and replaced by the years parsed
     * from the chosen entry; position2 does the same for the second loan.
     */
    private int position = 20;
    private int position2 = 20;

    @OnClick({R.id.ll_rate, R.id.ll_mortgage_years, R.id.ll_first_repayment, R.id.ll_rate2,
            R.id.ll_mortgage_years2, R.id.iv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_rate://房贷利率
                ChooseRateUtils.showPickerView(getActivity(), tvRate, new ChooseRateUtils.Success() {
                    @Override
                    public void Success_Code(String provinceCode, String cityCode) {

                    }

                    @Override
                    public void Success_String(String province, String city) {
                        CustomCancelDialog cancelDialog = null;
                        // Only the custom-rate entry gets handling here; for other entries the
                        // picker is given tvRate, and this callback writes nothing.
                        if ("自定义利率设置%".equals(province)) {
                            // A default label with a bracketed percentage is written first, so the
                            // text still parses at confirm if the input dialog's callback never
                            // fires.
                            tvRate.setText("20-06-01利率无折扣(4.90%)");

                            cancelDialog = new CustomCancelDialog(getActivity(), "input", "自定义利率", "", "请输入自定义利率%", new CustomCancelDialog.Listener_Input() {
                                @Override
                                public void callBack(String result) {
                                    tvRate.setText(result);
                                }
                            });
                            cancelDialog.show();
                        }
                    }
                });
                break;
            case R.id.ll_rate2://公积金贷款利率
                ChooseRate2Utils.showPickerView(getActivity(), tvRate2, new ChooseRate2Utils.Success() {
                    @Override
                    public void Success_Code(String provinceCode, String cityCode) {

                    }

                    @Override
                    public void Success_String(String province, String city) {
                        CustomCancelDialog cancelDialog = null;
                        if ("自定义利率设置%".equals(province)) {
                            // Same custom-rate flow as the first loan, with this loan's own
                            // default label and percentage.
                            tvRate2.setText("20-06-01利率无折扣(3.25%)");

                            cancelDialog = new CustomCancelDialog(getActivity(), "input", "自定义利率", "", "请输入自定义利率%", new CustomCancelDialog.Listener_Input() {
                                @Override
                                public void callBack(String result) {
                                    tvRate2.setText(result);
                                }
                            });
                            cancelDialog.show();
                        }
                    }
                });
                break;
            case R.id.ll_mortgage_years://房贷
                BottomDialog mortgage_years = new BottomDialog(getActivity(), "mortgage_years", "选择还款年限", list, position, new BottomDialog.DialogListener() {
                    @Override
                    public void callBack(String value) {
                        // Keeps the text before '年' as the year count: '15年 (180期)' sets position
                        // to 15.
                        String substring = value.substring(0, value.indexOf("年"));
                        position = Integer.parseInt(substring);

                        tvMortgageYears.setText(value);
                    }
                });
                // The window is anchored to the bottom centre with the CustomDialog animation
                // before show() is called.
                Window dialogWindow = mortgage_years.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                dialogWindow.setWindowAnimations(R.style.CustomDialog);
                mortgage_years.show();

                break;
            case R.id.ll_mortgage_years2://公积金贷款
                // Uses the same term list as the first loan, but with its own position2, so the
                // two choices stay independent.
                BottomDialog mortgage_years2 = new BottomDialog(getActivity(), "mortgage_years", "选择还款年限", list, position2, new BottomDialog.DialogListener() {
                    @Override
                    public void callBack(String value) {
                        String substring = value.substring(0, value.indexOf("年"));
                        position2 = Integer.parseInt(substring);

                        tvMortgageYears2.setText(value);
                    }
                });
                Window dialogWindow2 = mortgage_years2.getWindow();
                dialogWindow2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                dialogWindow2.setWindowAnimations(R.style.CustomDialog);
                mortgage_years2.show();

                break;
            case R.id.ll_first_repayment://房贷首次还款时间
                // Opens the month picker at the stored year and month; the callback updates split
                // as well as the label, so the next opening starts at the last choice.
                ChooseDateUtils.showPickerView(getActivity(), split[0], split[1], tvFirstRepayment, new ChooseDateUtils.Success() {
                    @Override
                    public void Success_String(String year, String month) {
                        split = (year + "-" + month).split("-");
                        tvFirstRepayment.setText(year + "-" + month);
                    }
                });
                break;

            case R.id.iv_confirm:
                // Both amounts must be non-empty, checked in order, each with its own toast.
                if (TextUtils.isEmpty(etSocialSecurity.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "请输入商贷金额！", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etSocialSecurity2.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "请输入公积金贷款金额！", Toast.LENGTH_SHORT).show();
                } else if (AppUtil.isNumberOrDot(etSocialSecurity.getText().toString().trim())
                        && AppUtil.isNumberOrDot(etSocialSecurity2.getText().toString().trim())
                        && tvRate.getText().toString().contains("(") && tvRate.getText().toString().contains(")")
                        && tvRate2.getText().toString().contains("(") && tvRate2.getText().toString().contains(")")
                        && tvMortgageYears.getText().toString().contains("(") && tvMortgageYears.getText().toString().contains(")")
                        && tvMortgageYears2.getText().toString().contains("(") && tvMortgageYears2.getText().toString().contains(")")) {
                    double total_loan = Double.parseDouble(etSocialSecurity.getText().toString().trim());
                    double total_loan2 = Double.parseDouble(etSocialSecurity2.getText().toString().trim());
                    // A rate is the text between the first '(' and the next '%', divided by 100:
                    // '(4.90%)' gives 4.90, then 0.049.
                    double rate_of_interest = Double.parseDouble(tvRate.getText().toString().trim().split("\\(")[1].split("%")[0]) / 100.0;
                    double rate_of_interest2 = Double.parseDouble(tvRate2.getText().toString().trim().split("\\(")[1].split("%")[0]) / 100.0;
                    // Months come from between '(' and '期': '20年 (240期)' yields 240.
                    int mortgage_years_month = Integer.parseInt(tvMortgageYears.getText().toString().trim().split("\\(")[1].split("期")[0]);
                    int mortgage_years_month2 = Integer.parseInt(tvMortgageYears2.getText().toString().trim().split("\\(")[1].split("期")[0]);
                    String first_repayment_time = tvFirstRepayment.getText().toString().trim();

                    // The analytics event is sent only when every check has passed, just before
                    // navigating.
                    MobclickAgent.onEvent(getActivity(), "loan_syndicated");

                    // The detail activity receives both amounts, both rates as fractions, both
                    // terms in months, and the first-repayment label text.
                    Intent intent = new Intent(getActivity(), Activity_Repayment_Group_Detail.class);
                    intent.putExtra("total_loan", total_loan);//房贷总额
                    intent.putExtra("total_loan2", total_loan2);//公积金贷款总额
                    intent.putExtra("rate_of_interest", rate_of_interest);//年利率
                    intent.putExtra("rate_of_interest2", rate_of_interest2);//公积金年利率
                    intent.putExtra("mortgage_month", mortgage_years_month);//房贷月份
                    intent.putExtra("mortgage_month2", mortgage_years_month2);//公积金贷款月份
                    intent.putExtra("first_repayment", first_repayment_time);//首次还款时间
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Year and month of the first repayment as strings, set by initData and by the date picker
     * callback.
     */
    private String[] split;
}
