/*
 * Starts each unit-converter activity, types into one field and checks that the other fields are
 * filled from it. It covers time, temperature, currency, length, area, weight and number bases. It
 * also checks that invalid or cleared input empties the other fields.
 */
package com.yl.calculator.functionalutils;

import static com.yl.calculator.Screens.idle;
import static com.yl.calculator.Screens.tap;
import static com.yl.calculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.yl.calculator.R;
import com.yl.calculator.functionalutils.more.Activity_Scale;
import com.yl.calculator.functionalutils.more.Activity_Te;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private static Activity start(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Focuses the field and types into it, as a user would. */
    private static void type(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
        idle();
    }

    @Test
    public void eachConverterFillsTheOtherFields() {
        Activity time = start(Activity_Time.class);
        // 120 seconds is 2 minutes.
        type(time, R.id.et_s, "120");
        assertEquals("2", text(time, R.id.et_min));

        Activity te = start(Activity_Te.class);
        type(te, R.id.et_s, "100");
        // 100 degrees Celsius is 212.0 Fahrenheit; trim drops spaces around the field text.
        assertEquals("212.0", text(te, R.id.et_h).trim());

        Activity rate = start(Activity_Rate.class);
        type(rate, R.id.et_chy, "10");
        // 10 in the et_chy field gives a two-decimal value in et_usd.
        assertEquals("1.43", text(rate, R.id.et_usd));

        Activity length = start(Activity_Length.class);
        type(length, R.id.et_km, "1");
        // 1 km is 1000 m, as 1 ha is 10000 m² and 5 kg is 5000 g below.
        assertEquals("1000", text(length, R.id.et_m));

        Activity area = start(Activity_Area.class);
        type(area, R.id.et_ha, "1");
        assertEquals("10000", text(area, R.id.et_m));

        Activity weight = start(com.yl.calculator.functionalutils.more.Activity_Weight.class);
        type(weight, R.id.et_kg, "5");
        assertEquals("5000", text(weight, R.id.et_g));
    }

    @Test
    public void scaleConvertsBasesAndClearsOnBadInput() {
        Activity scale = start(Activity_Scale.class);
        assertEquals("进制转换", text(scale, R.id.tv_title));
        // 255 is FF in base 16, 377 in base 8 and 11111111 in base 2.
        type(scale, R.id.et_ten, "255");
        assertEquals("FF", text(scale, R.id.et_sixteen));
        assertEquals("377", text(scale, R.id.et_eight));
        assertEquals("11111111", text(scale, R.id.et_two));
        // Lower-case hex is accepted: 1a is 26.
        type(scale, R.id.et_sixteen, "1a");
        assertEquals("26", text(scale, R.id.et_ten));
        // 102 has a digit that is invalid in base 2, so the other fields are emptied rather than
        // showing a partial value.
        type(scale, R.id.et_two, "102");
        assertEquals("", text(scale, R.id.et_ten));
        assertEquals("", text(scale, R.id.et_sixteen));
        type(scale, R.id.et_two, "101");
        assertEquals("5", text(scale, R.id.et_ten));
        // Emptying the source field empties the others.
        type(scale, R.id.et_two, "");
        assertEquals("", text(scale, R.id.et_eight));
        // The back button finishes the activity.
        tap(scale, R.id.iv_back);
        assertTrue(scale.isFinishing());
    }

    @Test
    public void clearingTheTypedFieldClearsTheOthers() {
        Activity length = start(Activity_Length.class);
        // 3 m is 300 cm; emptying the field then clears centimetres and kilometres.
        type(length, R.id.et_m, "3");
        assertEquals("300", text(length, R.id.et_cm));
        type(length, R.id.et_m, "");
        assertEquals("", text(length, R.id.et_cm));
        assertEquals("", text(length, R.id.et_km));
    }
}
