package com.yl.calculator.tax;

import static com.yl.calculator.Screens.host;
import static com.yl.calculator.Screens.idle;
import static com.yl.calculator.Screens.tap;
import static com.yl.calculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.yl.calculator.AppRunner;
import com.yl.calculator.R;
import com.yl.calculator.tax.activity.Activity_Salary_Result;
import com.yl.calculator.tax.activity.Activity_Special_Project;
import com.yl.calculator.tax.fragment.Fragment_Salary;
import com.yl.calculator.tax.fragment.Fragment_Salary_Year;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Opens the period dialog and picks the row at position (month count position + 1). */
    private static void period(View root, int position) {
        tap(root, R.id.tv_time_limit);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, position, position);
        idle();
    }

    /** Taps the fragment's confirm key and opens the result screen it starts. */
    private static Activity result(Fragment fragment) {
        tap(fragment.getView(), R.id.iv_confirm);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Activity_Salary_Result.class.getName(), started.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(Activity_Salary_Result.class, started).setup().get();
        idle();
        return result;
    }

    @Test
    public void monthlyTaxWithSpecialDeductions() {
        Fragment_Salary fragment = host(new Fragment_Salary());
        View v = fragment.getView();
        type(v, R.id.et_salary, "20000");
        type(v, R.id.et_social_security, "1000");
        type(v, R.id.et_reserved_funds, "500");
        assertEquals("1500.0", text(v, R.id.et_personage));

        tap(v, R.id.tv_to_special_project);
        Intent toSpecial = shadowOf(fragment.getActivity()).getNextStartedActivity();
        Activity special = Robolectric.buildActivity(Activity_Special_Project.class, toSpecial).setup().get();
        tap(special, R.id.ll_zinv02, R.id.ll_renting01, R.id.iv_confirm);
        assertEquals("3500.00", text(special, R.id.tv_num));
        shadowOf(fragment.getActivity()).receiveResult(toSpecial, Activity.RESULT_OK, shadowOf(special).getResultIntent());
        idle();
        assertEquals("3500.00", text(v, R.id.tv_special_project));

        // 20000 - 1500 - 3500 - 5000 = 10000 taxable in the first month: 3%
        Activity result = result(fragment);
        assertEquals("3%", text(result, R.id.tv_rate));
        assertEquals("300.00", text(result, R.id.tv_this_month_tax));
        assertEquals("18200.00", text(result, R.id.tv_num));

        type(v, R.id.et_salary, "6000");
        Activity low = result(fragment);
        assertEquals("0", text(low, R.id.tv_this_month_tax));
        assertEquals("6000", text(low, R.id.tv_num));
    }

    @Test
    public void monthlyTaxAcrossBracketsAndInCents() {
        Fragment_Salary fragment = host(new Fragment_Salary());
        View v = fragment.getView();
        type(v, R.id.et_salary, "20000");
        period(v, 2);
        // 45000 taxable by the third month: 10% less 2520 is 1980; the 30000 before it at 3% is 900
        Activity result = result(fragment);
        assertEquals("10%", text(result, R.id.tv_rate));
        assertEquals("900.00", text(result, R.id.tv_sum));
        assertEquals("1080.00", text(result, R.id.tv_this_month_tax));
        assertEquals("18920.00", text(result, R.id.tv_num));

        period(v, 0);
        type(v, R.id.et_salary, "5050");
        assertEquals("1.50", text(result(fragment), R.id.tv_this_month_tax));
    }

    @Test
    public void emptySalaryIsRefused() {
        Fragment_Salary fragment = host(new Fragment_Salary());
        tap(fragment.getView(), R.id.iv_confirm);
        assertEquals("税前工资不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }

    @Test
    public void yearEndBonusCountsTwelveMonths() {
        Fragment_Salary_Year fragment = host(new Fragment_Salary_Year());
        type(fragment.getView(), R.id.et_salary, "60000");
        tap(fragment.getView(), R.id.iv_confirm);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("12", started.getStringExtra("time_limit"));
        assertEquals("60000", started.getStringExtra("pre-tax"));
    }

    @Test
    public void periodDialogAndCityPickerFillTheForm() {
        Fragment_Salary fragment = host(new Fragment_Salary());
        View v = fragment.getView();
        period(v, 5);
        assertEquals("缴纳期限：6", text(v, R.id.tv_time_limit));
        type(v, R.id.et_salary, "8000");
        tap(v, R.id.iv_confirm);
        assertEquals("6", shadowOf(fragment.getActivity()).getNextStartedActivity().getStringExtra("time_limit"));

        tap(v, R.id.tv_cut_add);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker provinces = picker.findViewWithTag("option1");
        provinces.setValue(3);
        shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, 3);
        NumberPicker cities = picker.findViewWithTag("option2");
        assertEquals(1, cities.getMaxValue());
        cities.setValue(1);
        picker.findViewWithTag("submit").performClick();
        idle();
        assertEquals("深圳市", text(v, R.id.tv_address));
    }

    @Test
    @Config(shadows = AppRunner.PhoneGeocoder.class)
    public void cityFromTheDeviceLocationOnlyAfterAGrant() {
        Fragment_Salary fragment = host(new Fragment_Salary());
        View v = fragment.getView();
        AppRunner phone = new AppRunner();
        phone.location("30.27,120.15,杭州市");
        tap(v, R.id.tv_address);
        phone.answer(fragment.getActivity(), false);
        assertEquals("获取地址", text(v, R.id.tv_address));
        tap(v, R.id.tv_address);
        phone.answer(fragment.getActivity(), true);
        assertEquals("杭州市", text(v, R.id.tv_address));
        // granted once, the year-end page locates as it opens
        assertEquals("杭州市", text(host(new Fragment_Salary_Year()).getView(), R.id.tv_address));

        phone.location("off");
        tap(host(new Fragment_Salary_Year()).getView(), R.id.tv_address);
        assertEquals("定位服务未开启", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
