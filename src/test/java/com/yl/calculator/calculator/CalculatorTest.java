/*
 * Drives the standard, scientific and tab fragments by tapping keys, then reads the expression
 * field et_result and the answer field tv_result. Finished calculations are saved in
 * SharedPreferences under calculator_record and science_record, joined by underscores. A new
 * fragment instance reads them back into its history list.
 */
package com.yl.calculator.calculator;

import static com.yl.calculator.Screens.host;
import static com.yl.calculator.Screens.idle;
import static com.yl.calculator.Screens.tap;
import static com.yl.calculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.main.fragment.Fragment_Calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Returns "" when no history has been saved under the key.
     */
    private static String records(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SP_NAME, 0).getString(key, "");
    }

    @Test
    public void standardComputesWithPrecedenceAndDivideByZeroText() {
        View v = host(new Fragment_Standard()).getView();
        // 2+3×4: × binds first, so 3×4=12, and adding 2 gives 14.
        tap(v, R.id.iv_2, R.id.iv_add, R.id.iv_3, R.id.iv_ride, R.id.iv_4, R.id.iv_eq);
        assertEquals("14", text(v, R.id.tv_result));
        tap(v, R.id.iv_ac, R.id.iv_1, R.id.iv_divide, R.id.iv_4, R.id.iv_eq);
        assertEquals("0.25", text(v, R.id.tv_result));
        // Division by zero shows a message in the answer field instead of a number.
        tap(v, R.id.iv_ac, R.id.iv_5, R.id.iv_divide, R.id.iv_0, R.id.iv_eq);
        assertEquals("0不能做除数", text(v, R.id.tv_result));
        // A point typed with no digit before it appears as 0.5 in the expression.
        tap(v, R.id.iv_ac, R.id.iv_5, R.id.iv_add, R.id.iv_point, R.id.iv_5, R.id.iv_eq);
        assertEquals("5+0.5", text(v, R.id.et_result));
        assertEquals("5.5", text(v, R.id.tv_result));
    }

    @Test
    public void standardEditingKeysAndPreview() {
        View v = host(new Fragment_Standard()).getView();
        // An operator typed after another replaces it, so + then × leaves "7×". The preview stays
        // blank until a digit completes the operand.
        tap(v, R.id.iv_7, R.id.iv_add, R.id.iv_ride);
        assertEquals("7×", text(v, R.id.et_result));
        assertEquals("", text(v, R.id.tv_result));
        tap(v, R.id.iv_6);
        // Typing 6 previews 7×6=42 without pressing equals.
        assertEquals("42", text(v, R.id.tv_result));
        tap(v, R.id.iv_del);
        assertEquals("7×", text(v, R.id.et_result));
        tap(v, R.id.iv_ac);
        assertEquals("", text(v, R.id.et_result));
        assertEquals("", text(v, R.id.tv_result));
    }

    @Test
    public void standardHistorySurvivesAndIsClearedByTheDialog() {
        View v = host(new Fragment_Standard()).getView();
        tap(v, R.id.iv_2, R.id.iv_add, R.id.iv_3, R.id.iv_eq);
        assertEquals("2+3=5", records("calculator_record"));

        // A second fragment instance must load the saved history. Measuring and laying out the
        // RecyclerView at a fixed size makes it create its row views.
        RecyclerView list = host(new Fragment_Standard()).getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("2+3=5", text(list.getChildAt(0), R.id.tv_record));
        // Tapping a row opens a confirm dialog; confirming clears the stored history and hides the
        // list.
        list.getChildAt(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("", records("calculator_record"));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void scienceEvaluatesFunctionsAndShowsErrors() {
        View v = host(new Fragment_Science()).getView();
        tap(v, R.id.iv_sin, R.id.iv_3, R.id.iv_0, R.id.iv_bracket_right, R.id.iv_eq2);
        assertEquals("sin(30)", text(v, R.id.et_result));
        assertEquals("0.5", text(v, R.id.tv_result));
        // 2^3 is 8 and 5! is 120, so the answer is 128.
        tap(v, R.id.iv_ac, R.id.iv_2, R.id.iv_x3, R.id.iv_add, R.id.iv_5, R.id.iv_factorial, R.id.iv_eq2);
        assertEquals("2^3+5!", text(v, R.id.et_result));
        assertEquals("128", text(v, R.id.tv_result));
        // % rewrites 50 as 0.5 in the expression itself, so 0.5×4 gives 2.
        tap(v, R.id.iv_ac, R.id.iv_5, R.id.iv_0, R.id.iv_percentage, R.id.iv_ride, R.id.iv_4, R.id.iv_eq2);
        assertEquals("0.5×4", text(v, R.id.et_result));
        assertEquals("2", text(v, R.id.tv_result));
        // An unclosed opening bracket shows an error message.
        tap(v, R.id.iv_ac, R.id.iv_bracket_left, R.id.iv_2, R.id.iv_add, R.id.iv_3, R.id.iv_eq2);
        assertEquals("错误！", text(v, R.id.tv_result));
        // Delete after lg removes the whole function token, leaving the expression empty.
        tap(v, R.id.iv_ac, R.id.iv_lg, R.id.iv_del);
        assertEquals("", text(v, R.id.et_result));
        // Only the three successful results are saved, in order; the error and the cleared entry
        // add nothing.
        assertEquals("sin(30)=0.5_2^3+5!=128_0.5×4=2", records("science_record"));
    }

    @Test
    public void calculatorTabSwitchesPagesAndIcons() {
        // Tapping iv_2 moves the pager to page 1 and swaps in the checked science icon; tapping
        // iv_1 moves back and checks the standard icon.
        Fragment_Calculator fragment = host(new Fragment_Calculator());
        View v = fragment.getView();
        ViewPager2 pager = v.findViewById(R.id.view_pager);
        tap(v, R.id.iv_2);
        assertEquals(1, pager.getCurrentItem());
        ImageView iv1 = v.findViewById(R.id.iv_1);
        ImageView iv2 = v.findViewById(R.id.iv_2);
        assertEquals(R.mipmap.image_standard, shadowOf(iv1.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.image_science_checked, shadowOf(iv2.getDrawable()).getCreatedFromResId());
        tap(v, R.id.iv_1);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.image_standard_checked, shadowOf(iv1.getDrawable()).getCreatedFromResId());
    }
}
