/*
 * Checks that Robolectric creates MyApplication from the manifest with the official channel and
 * every ad unit id set to "0". It then checks that the ad SDK reports success only after
 * open_no_first is stored and onCreate runs again, and that this run also resets the daily
 * interstitial counters.
 */
package com.yl.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.yl.calculator.ad.manager.TTAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private String initAnswer;

    /**
     * Registers init callbacks and drains the main looper; "none" remains if neither callback was
     * invoked.
     */
    private String askInit() {
        initAnswer = "none";
        TTAdManagerHolder.setInitCallBack(new TTAdManagerHolder.InitCallBack() {
            @Override
            public void success() {
                initAnswer = "success";
            }

            @Override
            public void error() {
                initAnswer = "error";
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return initAnswer;
    }

    @Test
    public void startsFromManifestAndStartsSdkOnlyAfterConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstances());
        assertEquals("official", Constant.CHANNEL);
        // the empty ad list gives unit id "0" everywhere
        assertEquals("0", Constant.CSJ_AD_Splash);
        assertEquals("0", Constant.CSJ_AD_Screen);
        assertEquals("0", Constant.CSJ_AD_FEED_01);
        assertEquals("0", Constant.CSJ_AD_FEED_02);
        // no consent yet: the ad SDK was never started
        assertEquals("error", askInit());

        SharedPreferences sp = app.getSharedPreferences(Constant.SP_NAME, 0);
        // Seeds open_no_first true together with a timestamp and a count, so the second onCreate
        // can be shown to clear both.
        sp.edit().putString("last_date_timeStamp", "1700000000").putInt("this_date_count", 3)
                .putBoolean("open_no_first", true).commit();
        // Calling onCreate a second time reruns startup, now with the flag set.
        app.onCreate();
        assertEquals("", sp.getString("last_date_timeStamp", null));
        assertEquals(0, sp.getInt("this_date_count", -1));
        assertEquals("success", askInit());
    }
}
