/*
 * Lets the user pick at most one fixed amount in each of five option groups and returns their sum
 * to the activity that started this screen. Tapping a row selects it and clears its siblings, or
 * clears it if it was already selected. The chosen amount goes into that group's int field and is
 * shown in the group's TextView. After every click the five fields are summed into tvNum as
 * "<sum>.00". Confirm sends tvNum's trimmed text back under the "num" extra with RESULT_OK. The
 * int fields and the ImageViews' selected flags are the shared state, and only onClick keeps them
 * in step.
 */
package com.yl.calculator.tax.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseActivity;

/**
 * Activity whose screen state lives in bound views plus five running amounts; every change after
 * setup goes through onClick.
 */
public class Activity_Special_Project extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.button_edu)
    ImageView buttonEdu;
    @BindView(R.id.button_edu01)
    ImageView buttonEdu01;
    @BindView(R.id.button_edu02)
    ImageView buttonEdu02;
    @BindView(R.id.button_loan)
    ImageView buttonLoan;
    @BindView(R.id.button_loan01)
    ImageView buttonLoan01;
    @BindView(R.id.button_loan02)
    ImageView buttonLoan02;
    @BindView(R.id.button_renting)
    ImageView buttonRenting;
    @BindView(R.id.button_renting01)
    ImageView buttonRenting01;
    @BindView(R.id.button_renting02)
    ImageView buttonRenting02;
    @BindView(R.id.button_renting03)
    ImageView buttonRenting03;
    @BindView(R.id.button_zinv)
    ImageView buttonZinv;
    @BindView(R.id.button_zinv01)
    ImageView buttonZinv01;
    @BindView(R.id.button_zinv02)
    ImageView buttonZinv02;
    @BindView(R.id.button_zinv03)
    ImageView buttonZinv03;
    @BindView(R.id.button_zinv04)
    ImageView buttonZinv04;
    @BindView(R.id.button_zinv05)
    ImageView buttonZinv05;
    @BindView(R.id.button_support_old)
    ImageView buttonSupportOld;
    @BindView(R.id.button_support_old01)
    ImageView buttonSupportOld01;
    @BindView(R.id.button_support_old02)
    ImageView buttonSupportOld02;
    @BindView(R.id.button_support_old03)
    ImageView buttonSupportOld03;
    @BindView(R.id.button_support_old04)
    ImageView buttonSupportOld04;
    @BindView(R.id.button_support_old05)
    ImageView buttonSupportOld05;
    /**
     * The per-group amount labels; onClick always writes them with the same value it stores in the
     * matching num_ field, so label and field never disagree.
     */
    @BindView(R.id.tv_zinv)
    TextView tvZinv;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_loan)
    TextView tvLoan;
    @BindView(R.id.tv_renting)
    TextView tvRenting;
    @BindView(R.id.tv_support_old)
    TextView tvSupportOld;
    /**
     * Holds the running total text; iv_confirm reads it back, so what this view shows is exactly
     * what the caller receives.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_edu01)
    LinearLayout llEdu01;
    @BindView(R.id.ll_edu02)
    LinearLayout llEdu02;
    @BindView(R.id.ll_loan01)
    LinearLayout llLoan01;
    @BindView(R.id.ll_loan02)
    LinearLayout llLoan02;
    @BindView(R.id.ll_renting01)
    LinearLayout llRenting01;
    @BindView(R.id.ll_renting02)
    LinearLayout llRenting02;
    @BindView(R.id.ll_renting03)
    LinearLayout llRenting03;
    @BindView(R.id.ll_zinv01)
    LinearLayout llZinv01;
    @BindView(R.id.ll_zinv02)
    LinearLayout llZinv02;
    @BindView(R.id.ll_zinv03)
    LinearLayout llZinv03;
    @BindView(R.id.ll_zinv04)
    LinearLayout llZinv04;
    @BindView(R.id.ll_zinv05)
    LinearLayout llZinv05;
    @BindView(R.id.ll_support_old01)
    LinearLayout llSupportOld01;
    @BindView(R.id.ll_support_old02)
    LinearLayout llSupportOld02;
    @BindView(R.id.ll_support_old03)
    LinearLayout llSupportOld03;
    @BindView(R.id.ll_support_old04)
    LinearLayout llSupportOld04;
    @BindView(R.id.ll_support_old05)
    LinearLayout llSupportOld05;

    /**
     * The current amount for each group, 0 when nothing in that group is selected; each is
     * replaced, never added to, so a group contributes at most one option's amount to the total.
     */
    private int num_zinv = 0;
    private int num_edu = 0;
    private int num_loan = 0;
    private int num_renting = 0;
    private int num_support_old = 0;



    /**
     * Only defers to the base class; layout inflation and view binding are not done here, so field
     * access belongs in initData or later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_special_project;
    }

    /**
     * Uses tvTitle, so it must run after the views are bound or it would hit a null field.
     */
    @Override
    protected void initData() {
        tvTitle.setText("专项附加扣除");


    }


    /**
     * One handler for every clickable id on the screen; option icons themselves are not listed, so
     * taps must land on the surrounding ll_ rows to change a selection.
     */
    @OnClick({R.id.button_edu, R.id.ll_edu01, R.id.iv_back, R.id.button_zinv, R.id.ll_zinv01, R.id.ll_zinv02, R.id.ll_zinv03, R.id.ll_zinv04, R.id.ll_zinv05, R.id.button_loan, R.id.ll_loan01, R.id.ll_loan02, R.id.ll_edu02,R.id.button_renting, R.id.ll_renting01, R.id.ll_renting02, R.id.ll_renting03, R.id.button_support_old, R.id.ll_support_old01, R.id.ll_support_old02, R.id.ll_support_old03, R.id.ll_support_old04, R.id.ll_support_old05, R.id.iv_confirm})
    public void onClick(View view) {
        // Every branch except back and confirm ends by recomputing tvNum from all five fields
        // rather than adjusting it, so the total cannot drift from the fields.
        switch (view.getId()) {
            // Closes without calling setResult, so the caller gets Android's default cancelled
            // result and no "num" extra.
            case R.id.iv_back:
                finish();
                break;
            // The extra is a String such as "1400.00", not a number; the caller has to parse it if
            // it needs arithmetic.
            case R.id.iv_confirm:
                Intent intent=new Intent();
                intent.putExtra("num", tvNum.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
                break;
            // The header only clears: if it is selected, every icon in the group is deselected and
            // the amount drops to 0; if it is not selected, nothing changes except rewriting the
            // same total.
            case R.id.button_zinv:
                //子女教育
                if (buttonZinv.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv01.setSelected(false);
                    buttonZinv02.setSelected(false);
                    buttonZinv03.setSelected(false);
                    buttonZinv04.setSelected(false);
                    buttonZinv05.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                }
                // The five ints are added first, because + is evaluated left to right, and only
                // then joined with ".00". For example, 1000 + 400 + 0 + 0 + 0 becomes "1400.00".
                // Putting the string earlier would join the digits instead of adding them.
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same clear-only behaviour as the other headers, resetting this group's two options
            // and its amount.
            case R.id.button_edu:
                //继续教育
                if (buttonEdu.isSelected()) {
                    buttonEdu.setSelected(false);
                    buttonEdu01.setSelected(false);
                    buttonEdu02.setSelected(false);
                    num_edu = 0;
                    tvEdu.setText("0.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Clears both options of this group when its header is selected; otherwise leaves the
            // selection as it is.
            case R.id.button_loan:
                //房贷利息
                if (buttonLoan.isSelected()) {
                    buttonLoan.setSelected(false);
                    buttonLoan01.setSelected(false);
                    buttonLoan02.setSelected(false);
                    num_loan = 0;
                    tvLoan.setText("0.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Clears all three options of this group when its header is selected and zeroes its
            // amount.
            case R.id.button_renting:
                //住房租金
                if (buttonRenting.isSelected()) {
                    buttonRenting.setSelected(false);
                    buttonRenting01.setSelected(false);
                    buttonRenting02.setSelected(false);
                    buttonRenting03.setSelected(false);
                    num_renting = 0;
                    tvRenting.setText("0.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Clears all five options of this group when its header is selected and zeroes its
            // amount.
            case R.id.button_support_old:
                //赡养老人
                if (buttonSupportOld.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld01.setSelected(false);
                    buttonSupportOld02.setSelected(false);
                    buttonSupportOld03.setSelected(false);
                    buttonSupportOld04.setSelected(false);
                    buttonSupportOld05.setSelected(false);
                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Siblings are cleared first so that at most one option in the group is ever selected;
            // the row then toggles. A second tap on a selected row clears it and its header and
            // sets the amount back to 0.
            case R.id.ll_zinv01:
                //子女教育
                buttonZinv02.setSelected(false);
                buttonZinv03.setSelected(false);
                buttonZinv04.setSelected(false);
                buttonZinv05.setSelected(false);
                if (buttonZinv01.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv01.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                } else {
                    buttonZinv01.setSelected(true);
                    buttonZinv.setSelected(true);
                    num_zinv = 1000;
                    tvZinv.setText("1000.00");
                }
                // Example: choosing this row with nothing else selected sets num_zinv to 1000, and
                // tvNum shows "1000.00".
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Picking this row after ll_zinv01 deselects option 01, replaces num_zinv's 1000 with
            // 2000, and raises the total by exactly 1000.
            case R.id.ll_zinv02:
                //子女教育
                buttonZinv01.setSelected(false);
                buttonZinv03.setSelected(false);
                buttonZinv04.setSelected(false);
                buttonZinv05.setSelected(false);
                if (buttonZinv02.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv02.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                } else {
                    buttonZinv02.setSelected(true);
                    buttonZinv.setSelected(true);
                    num_zinv = 2000;
                    tvZinv.setText("2000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle as the other rows in the group, with 3000 as this row's
            // amount.
            case R.id.ll_zinv03:
                //子女教育
                buttonZinv01.setSelected(false);
                buttonZinv02.setSelected(false);
                buttonZinv04.setSelected(false);
                buttonZinv05.setSelected(false);
                if (buttonZinv03.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv03.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                } else {
                    buttonZinv03.setSelected(true);
                    buttonZinv.setSelected(true);
                    num_zinv = 3000;
                    tvZinv.setText("3000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle, with 4000 as this row's amount.
            case R.id.ll_zinv04:
                //子女教育
                buttonZinv01.setSelected(false);
                buttonZinv02.setSelected(false);
                buttonZinv03.setSelected(false);
                buttonZinv05.setSelected(false);
                if (buttonZinv04.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv04.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                } else {
                    buttonZinv04.setSelected(true);
                    buttonZinv.setSelected(true);
                    num_zinv = 4000;
                    tvZinv.setText("4000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // The group's largest amount, 5000, so this group alone can contribute at most 5000 to
            // the total.
            case R.id.ll_zinv05:
                //子女教育
                buttonZinv01.setSelected(false);
                buttonZinv02.setSelected(false);
                buttonZinv03.setSelected(false);
                buttonZinv04.setSelected(false);
                if (buttonZinv05.isSelected()) {
                    buttonZinv.setSelected(false);
                    buttonZinv05.setSelected(false);
                    num_zinv = 0;
                    tvZinv.setText("0.00");
                } else {
                    buttonZinv05.setSelected(true);
                    buttonZinv.setSelected(true);
                    num_zinv = 5000;
                    tvZinv.setText("5000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // This group has two options, so only one sibling needs clearing before the toggle.
            case R.id.ll_edu01:
                //继续教育
                buttonEdu02.setSelected(false);

                if (buttonEdu01.isSelected()) {
                    buttonEdu.setSelected(false);
                    buttonEdu01.setSelected(false);
                    num_edu = 0;
                    tvEdu.setText("0.00");
                } else {
                    buttonEdu01.setSelected(true);
                    buttonEdu.setSelected(true);
                    // The field and the label are set together; changing one amount means editing
                    // both literals, since the label is not derived from the field.
                    num_edu = 400;
                    tvEdu.setText("400.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Choosing this row while option 01 is selected moves the group from 400 to 300,
            // lowering the total by 100.
            case R.id.ll_edu02:
                //继续教育
                buttonEdu01.setSelected(false);
                if (buttonEdu02.isSelected()) {
                    buttonEdu.setSelected(false);
                    buttonEdu02.setSelected(false);
                    num_edu = 0;
                    tvEdu.setText("0.00");
                } else {
                    buttonEdu02.setSelected(true);
                    buttonEdu.setSelected(true);
                    num_edu = 300;
                    tvEdu.setText("300.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Exclusive toggle over two options; the header icon follows whichever row is
            // selected.
            case R.id.ll_loan01:
                //房贷利息
                buttonLoan02.setSelected(false);
                if (buttonLoan01.isSelected()) {
                    buttonLoan.setSelected(false);
                    buttonLoan01.setSelected(false);
                    num_loan = 0;
                    tvLoan.setText("0.00");
                } else {
                    buttonLoan01.setSelected(true);
                    buttonLoan.setSelected(true);
                    num_loan = 1000;
                    tvLoan.setText("1000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Switching from option 01 to this row replaces 1000 with 500 in num_loan; the other
            // groups' amounts are untouched.
            case R.id.ll_loan02:
                //房贷利息
                buttonLoan01.setSelected(false);
                if (buttonLoan02.isSelected()) {
                    buttonLoan.setSelected(false);
                    buttonLoan02.setSelected(false);
                    num_loan = 0;
                    tvLoan.setText("0.00");
                } else {
                    buttonLoan02.setSelected(true);
                    buttonLoan.setSelected(true);
                    num_loan = 500;
                    tvLoan.setText("500.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Clears the other two options of this group before toggling, keeping the group to at
            // most one selection.
            case R.id.ll_renting01:
                //住房租金
                buttonRenting02.setSelected(false);
                buttonRenting03.setSelected(false);
                if (buttonRenting01.isSelected()) {
                    buttonRenting.setSelected(false);
                    buttonRenting01.setSelected(false);

                    num_renting = 0;
                    tvRenting.setText("0.00");
                } else {
                    buttonRenting01.setSelected(true);
                    buttonRenting.setSelected(true);
                    num_renting = 1500;
                    tvRenting.setText("1500.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle, with 1100 as this row's amount.
            case R.id.ll_renting02:
                //住房租金
                buttonRenting01.setSelected(false);
                buttonRenting03.setSelected(false);
                if (buttonRenting02.isSelected()) {
                    buttonRenting.setSelected(false);
                    buttonRenting02.setSelected(false);

                    num_renting = 0;
                    tvRenting.setText("0.00");
                } else {
                    buttonRenting02.setSelected(true);
                    buttonRenting.setSelected(true);
                    num_renting = 1100;
                    tvRenting.setText("1100.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle, with 800 as this row's amount.
            case R.id.ll_renting03:
                //住房租金
                buttonRenting01.setSelected(false);
                buttonRenting02.setSelected(false);
                if (buttonRenting03.isSelected()) {
                    buttonRenting.setSelected(false);
                    buttonRenting03.setSelected(false);

                    num_renting = 0;
                    tvRenting.setText("0.00");
                } else {
                    buttonRenting03.setSelected(true);
                    buttonRenting.setSelected(true);
                    num_renting = 800;
                    tvRenting.setText("800.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // With every group at its largest option, the total is 5000 + 400 + 1000 + 1500 + 2000
            // = 9900, far below int limits, so the sum cannot overflow.
            case R.id.ll_support_old01:
                //赡养老人
                buttonSupportOld02.setSelected(false);
                buttonSupportOld03.setSelected(false);
                buttonSupportOld04.setSelected(false);
                buttonSupportOld05.setSelected(false);
                if (buttonSupportOld01.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld01.setSelected(false);

                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                } else {
                    buttonSupportOld01.setSelected(true);
                    buttonSupportOld.setSelected(true);
                    num_support_old = 2000;
                    tvSupportOld.setText("2000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle, with 1000 as this row's amount.
            case R.id.ll_support_old02:
                //赡养老人
                buttonSupportOld01.setSelected(false);
                buttonSupportOld03.setSelected(false);
                buttonSupportOld04.setSelected(false);
                buttonSupportOld05.setSelected(false);
                if (buttonSupportOld02.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld02.setSelected(false);

                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                } else {
                    buttonSupportOld02.setSelected(true);
                    buttonSupportOld.setSelected(true);
                    num_support_old = 1000;
                    tvSupportOld.setText("1000.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Same exclusive toggle, with 500 as this row's amount.
            case R.id.ll_support_old03:
                //赡养老人
                buttonSupportOld01.setSelected(false);
                buttonSupportOld02.setSelected(false);
                buttonSupportOld04.setSelected(false);
                buttonSupportOld05.setSelected(false);
                if (buttonSupportOld03.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld03.setSelected(false);

                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                } else {
                    buttonSupportOld03.setSelected(true);
                    buttonSupportOld.setSelected(true);
                    num_support_old = 500;
                    tvSupportOld.setText("500.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Amounts are whole ints, so every total ends in ".00"; this row's 447 shows as
            // "447.00".
            case R.id.ll_support_old04:
                //赡养老人
                buttonSupportOld01.setSelected(false);
                buttonSupportOld02.setSelected(false);
                buttonSupportOld03.setSelected(false);
                buttonSupportOld05.setSelected(false);
                if (buttonSupportOld04.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld04.setSelected(false);

                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                } else {
                    buttonSupportOld04.setSelected(true);
                    buttonSupportOld.setSelected(true);
                    num_support_old = 447;
                    tvSupportOld.setText("447.00");
                }
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
            // Last option of the final group; like every row, it clears the header only when it is
            // itself deselected. Because its siblings were already cleared above, that leaves the
            // group with nothing selected.
            case R.id.ll_support_old05:
                //赡养老人
                buttonSupportOld01.setSelected(false);
                buttonSupportOld02.setSelected(false);
                buttonSupportOld03.setSelected(false);
                buttonSupportOld04.setSelected(false);
                if (buttonSupportOld05.isSelected()) {
                    buttonSupportOld.setSelected(false);
                    buttonSupportOld05.setSelected(false);

                    num_support_old = 0;
                    tvSupportOld.setText("0.00");
                } else {
                    buttonSupportOld05.setSelected(true);
                    buttonSupportOld.setSelected(true);
                    num_support_old = 400;
                    tvSupportOld.setText("400.00");
                }
                // With options 01, 01 and 05 chosen in three groups, the total is 1000 + 400 + 400
                // = 1800, shown as "1800.00".
                tvNum.setText(num_zinv + num_edu + num_loan + num_renting + num_support_old + ".00");
                break;
        }
    }


}
