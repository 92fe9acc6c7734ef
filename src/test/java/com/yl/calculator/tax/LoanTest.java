package com.yl.calculator.tax;

import static com.yl.calculator.Screens.host;
import static com.yl.calculator.Screens.idle;
import static com.yl.calculator.Screens.tap;
import static com.yl.calculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yl.calculator.R;
import com.yl.calculator.main.fragment.Fragment_Tax;
import com.yl.calculator.tax.activity.Activity_Repayment_Detail;
import com.yl.calculator.tax.activity.Activity_Repayment_Group_Detail;
import com.yl.calculator.tax.fragment.Fragment_Loan_Accumulation_Fund;
import com.yl.calculator.tax.fragment.Fragment_Loan_Commercial;
import com.yl.calculator.tax.fragment.Fragment_Loan_Syndicated;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /** Confirms the form and opens the detail screen that it starts. */
    private static Activity detail(Fragment fragment, Class<? extends Activity> type) {
        tap(fragment.getView(), R.id.iv_confirm);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return detail;
    }

    private static RecyclerView rows(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static double row(RecyclerView list, int index, int column) {
        return Double.parseDouble(text(list.getChildAt(index + 1), column));
    }

    @Test
    public void commercialLoanWithCustomRateInBothRepaymentModes() {
        Fragment_Loan_Commercial fragment = host(new Fragment_Loan_Commercial());
        View v = fragment.getView();
        ((EditText) v.findViewById(R.id.et_social_security)).setText("100");

        tap(v, R.id.ll_rate);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker sets = picker.findViewWithTag("option1");
        sets.setValue(sets.getMaxValue());
        shadowOf(sets).getOnValueChangeListener().onValueChange(sets, 0, sets.getMaxValue());
        picker.findViewWithTag("submit").performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("4.9");
        input.findViewById(R.id.tv_ok).performClick();
        assertEquals("自定义利率(4.9%)", text(v, R.id.tv_rate));

        tap(v, R.id.ll_mortgage_years);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, 29, 29);
        assertEquals("30年 (360期)", text(v, R.id.tv_mortgage_years));

        Activity detail = detail(fragment, Activity_Repayment_Detail.class);
        assertEquals("5307.27", text(detail, R.id.tv_num));
        assertEquals("91.06", text(detail, R.id.tv_loan_interest));
        assertEquals(361, rows(detail).getAdapter().getItemCount());

        tap(detail, R.id.tv_type2);
        RecyclerView list = rows(detail);
        assertEquals(6861.11, row(list, 0, R.id.tv2), 0);
        assertTrue(row(list, 1, R.id.tv2) < row(list, 0, R.id.tv2));
        assertTrue(row(list, 2, R.id.tv2) < row(list, 1, R.id.tv2));
    }

    @Test
    public void providentFundLoanHasTwelveRowsAYear() {
        Fragment_Loan_Accumulation_Fund fragment = host(new Fragment_Loan_Accumulation_Fund());
        tap(fragment.getView(), R.id.iv_confirm);
        assertEquals("请输入贷款金额！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());

        ((EditText) fragment.getView().findViewById(R.id.et_social_security)).setText("50");
        Activity detail = detail(fragment, Activity_Repayment_Detail.class);
        assertEquals("2835.98", text(detail, R.id.tv_num));
        assertEquals(1 + 12 * 20, rows(detail).getAdapter().getItemCount());
    }

    @Test
    public void combinedLoanSumsBothParts() {
        Fragment_Loan_Syndicated fragment = host(new Fragment_Loan_Syndicated());
        View v = fragment.getView();
        ((EditText) v.findViewById(R.id.et_social_security)).setText("100");
        tap(v, R.id.iv_confirm);
        assertEquals("请输入公积金贷款金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.et_social_security2)).setText("50");
        Activity detail = detail(fragment, Activity_Repayment_Group_Detail.class);
        // 6544.44 (commercial, 4.90%) + 2835.98 (provident fund, 3.25%), both over 20 years
        assertEquals("9380.42", text(detail, R.id.tv_num));
        assertEquals("150.0", text(detail, R.id.tv_total_loan));
        RecyclerView list = rows(detail);
        assertEquals(241, list.getAdapter().getItemCount());
        assertEquals(9380.42, row(list, 0, R.id.tv2) + row(list, 0, R.id.tv3), 0.02);
    }

    @Test
    public void taxTabSwitchesGroupsAndRemembersTheSubTab() {
        Fragment_Tax fragment = host(new Fragment_Tax());
        View v = fragment.getView();
        ViewPager2 pager = v.findViewById(R.id.view_pager);
        tap(v, R.id.ll_002);
        assertEquals(1, pager.getCurrentItem());
        tap(v, R.id.ll_house_loan);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_02).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_01).getVisibility());
        tap(v, R.id.ll_004);
        assertEquals(3, pager.getCurrentItem());
        tap(v, R.id.ll_salary);
        assertEquals(1, pager.getCurrentItem());
        tap(v, R.id.ll_house_loan);
        assertEquals(3, pager.getCurrentItem());
    }
}
