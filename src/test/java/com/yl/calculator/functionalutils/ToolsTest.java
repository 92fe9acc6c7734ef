/*
 * Covers the tools screen: each tile must launch its own activity. The relative-name tool folds a
 * chain of relations into one term and can give the reverse term. The BMI, counter, date and life
 * tools must show the expected results. The last test checks the interstitial rule kept in
 * SharedPreferences: a stored time from an earlier day resets the count and shows one ad, and a
 * visit within five minutes of the last changes nothing.
 */
package com.yl.calculator.functionalutils;

import static com.yl.calculator.Screens.host;
import static com.yl.calculator.Screens.idle;
import static com.yl.calculator.Screens.tap;
import static com.yl.calculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.functionalutils.more.Activity_BMI;
import com.yl.calculator.functionalutils.more.Activity_Count;
import com.yl.calculator.functionalutils.more.Activity_Datecalcu;
import com.yl.calculator.functionalutils.more.Activity_Life;
import com.yl.calculator.functionalutils.more.Activity_Scale;
import com.yl.calculator.functionalutils.more.Activity_Te;
import com.yl.calculator.functionalutils.more.Activity_Weight;
import com.yl.calculator.functionalutils.more.relative.Activity_Relative;
import com.yl.calculator.main.fragment.Fragment_Functionalutils;
import com.yl.calculator.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static Activity start(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /**
     * Months are passed 1-based here and converted to DatePicker's 0-based month; pressing the
     * positive button delivers the date to the activity.
     */
    private static void pick(Activity activity, int id, int year, int month, int day) {
        tap(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void eachTileOpensItsTool() {
        Activity host = host(new Fragment_Functionalutils()).getActivity();
        // tiles and tools are parallel arrays: the tile at index i must start the class at index
        // i, so they must keep the same length and order.
        int[] tiles = {R.id.iv_rate, R.id.iv_length, R.id.iv_area, R.id.iv_date, R.id.iv_bmi, R.id.iv_te,
                R.id.iv_life, R.id.iv_datecalcu, R.id.iv_relative, R.id.iv_count, R.id.iv_weight, R.id.iv_scale};
        Class<?>[] tools = {Activity_Rate.class, Activity_Length.class, Activity_Area.class, Activity_Time.class,
                Activity_BMI.class, Activity_Te.class, Activity_Life.class, Activity_Datecalcu.class,
                Activity_Relative.class, Activity_Count.class, Activity_Weight.class, Activity_Scale.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(host, tiles[i]);
            // getNextStartedActivity takes the oldest recorded launch, so each tap is checked
            // against its own intent.
            assertEquals(tools[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void relativeNamesFoldsAndReversesChains() {
        Activity a = start(Activity_Relative.class);
        // The input line spells the chain starting from the user, and equals resolves it to a
        // single term.
        tap(a, R.id.iv_father, R.id.iv_mother, R.id.iv_eq);
        assertEquals("我的爸爸的妈妈", text(a, R.id.input));
        assertEquals("奶奶", text(a, R.id.result));
        // iv_empty resets the chain; iv_each_other then shows the reverse term, what that relative
        // calls the user.
        tap(a, R.id.iv_empty, R.id.iv_mother, R.id.iv_elderbro, R.id.iv_eq);
        assertEquals("舅舅", text(a, R.id.result));
        tap(a, R.id.iv_each_other);
        assertEquals("外甥/外甥女", text(a, R.id.result));
        // Rollback removes the last link, leaving a one-step chain.
        tap(a, R.id.iv_rollback, R.id.iv_eq);
        assertEquals("我的妈妈", text(a, R.id.input));
        assertEquals("妈妈", text(a, R.id.result));
        // When a chain can mean several people, every term is listed, separated by slashes.
        tap(a, R.id.iv_empty, R.id.iv_father, R.id.iv_son, R.id.iv_eq);
        assertEquals("我/哥哥/弟弟", text(a, R.id.result));
        tap(a, R.id.iv_empty, R.id.iv_wife, R.id.iv_elderbro, R.id.iv_eq);
        assertEquals("大舅子", text(a, R.id.result));
        tap(a, R.id.iv_each_other);
        assertEquals("妹夫", text(a, R.id.result));
        tap(a, R.id.iv_empty, R.id.iv_father, R.id.iv_youngersis, R.id.iv_son, R.id.iv_eq);
        assertEquals("表哥/表弟", text(a, R.id.result));
        // A chain with no stored term gives a fixed message instead of a term.
        tap(a, R.id.iv_empty, R.id.iv_wife, R.id.iv_elderbro, R.id.iv_wife, R.id.iv_mother, R.id.iv_eq);
        assertEquals("关系太远，暂未收录", text(a, R.id.result));
        tap(a, R.id.iv_empty);
        // After reset, the input shows only the starting person.
        assertEquals("我", text(a, R.id.input));
    }

    @Test
    public void bmiGivesItsBandAndAsksForMissingValues() {
        Activity a = start(Activity_BMI.class);
        ((EditText) a.findViewById(R.id.et_weight)).setText("65");
        tap(a, R.id.tv_calculate);
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_height)).setText("170");
        tap(a, R.id.tv_calculate);
        // 65 / 1.7² = 65 / 2.89 ≈ 22.49, shown to one decimal as 22.5 followed by its band.
        assertEquals("22.5 正常", text(a, R.id.tv_result));
        ((EditText) a.findViewById(R.id.et_weight)).setText("abc");
        tap(a, R.id.tv_calculate);
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void counterCountsAndResets() {
        Activity a = start(Activity_Count.class);
        // Each tap adds 1, and reset returns the count to 0.
        tap(a, R.id.tv_add, R.id.tv_add, R.id.tv_add);
        assertEquals("3", text(a, R.id.tv_count));
        tap(a, R.id.tv_reset);
        assertEquals("0", text(a, R.id.tv_count));
    }

    @Test
    public void dateCalculatorCountsAndAddsDays() {
        Activity a = start(Activity_Datecalcu.class);
        // 2024 is a leap year, so 1 January to 1 March is 31 + 29 = 60 days.
        pick(a, R.id.tv_start_date, 2024, 1, 1);
        pick(a, R.id.tv_end_date, 2024, 3, 1);
        assertEquals("60", text(a, R.id.tv_days));
        pick(a, R.id.tv_base_date, 2024, 2, 28);
        ((EditText) a.findViewById(R.id.et_days)).setText("2");
        assertEquals("2024-03-01", text(a, R.id.tv_target_date));
        ((EditText) a.findViewById(R.id.et_days)).setText("-59");
        assertEquals("2023-12-31", text(a, R.id.tv_target_date));
    }

    @Test
    public void lifeShowsAgeDaysAndZodiac() throws Exception {
        Activity a = start(Activity_Life.class);
        // Expected age, days and months come from DateUtils for the same birthday, so they hold
        // whatever the current date is; the zodiac for 2000 is fixed.
        pick(a, R.id.tv_birthday, 2000, 6, 15);
        Date birthday = new SimpleDateFormat("yyyy-MM-dd").parse("2000-06-15");
        assertEquals(String.valueOf(DateUtils.getCurrentAge(birthday)), text(a, R.id.tv_age));
        assertEquals(String.valueOf(DateUtils.differentDays(birthday)), text(a, R.id.tv_days));
        assertEquals(String.valueOf(DateUtils.differentMonths(birthday)), text(a, R.id.tv_months));
        assertEquals("龙", text(a, R.id.tv_zodiac));
    }

    @Test
    public void interstitialOncePerNewDayThenNotWithinFiveMinutes() {
        // FORCE_AD and fill make the ad path run whatever the backend switches say, so only the
        // time rules decide.
        Constant.FORCE_AD = true;
        TTAdSdk.setFill(true);
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SP_NAME, 0);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A stored time from an earlier day with count 7: opening the screen must reset the count
        // to 1 and store the current time.
        sp.edit().putString("last_date_timeStamp", "2020-01-01 10:00:00").putInt("this_date_count", 7).commit();
        host(new Fragment_Functionalutils());
        idle();
        assertEquals(1, sp.getInt("this_date_count", -1));
        assertTrue(sp.getString("last_date_timeStamp", "").startsWith(DateUtils.getCurrentTime("yyyy-MM-dd")));

        // Uses the same format as the stored timestamp; two minutes ago is inside the five-minute
        // window, so the second visit leaves both the count and the time unchanged.
        String twoMinutesAgo = df.format(new Date(System.currentTimeMillis() - 2 * 60 * 1000));
        sp.edit().putString("last_date_timeStamp", twoMinutesAgo).commit();
        host(new Fragment_Functionalutils());
        idle();
        assertEquals(1, sp.getInt("this_date_count", -1));
        assertEquals(twoMinutesAgo, sp.getString("last_date_timeStamp", ""));
    }
}
