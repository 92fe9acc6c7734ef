/*
 * Exercises the ad helpers under Robolectric, with ad filling toggled through TTAdSdk.setFill.
 * Feed ads should put a view in their container only when filled, not cancelled and enabled by
 * Constant.GMNativeAd. ADUtils.regex should follow the Constant switches, and a splash with no
 * fill should report exactly once. CustomCancelDialog should run its callbacks only on confirm.
 * The Constant fields are static and shared between test methods, so setUp resets them before each
 * test.
 */
package com.yl.calculator.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.calculator.R;
import com.yl.calculator.ad.activity.AdSplashActivity;
import com.yl.calculator.ad.util.ADUtils;
import com.yl.calculator.ad.view.CustomCancelDialog;
import com.yl.calculator.app.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Resets every switch the tests flip, because static fields keep their values from one
        // test method to the next.
        Constant.FORCE_AD = false;
        Constant.REQUEST_AD_SWITCH = true;
        Constant.ADVERTISING_CSJ = true;
        Constant.GMNativeAd = true;
        Constant.GMSplashAd = true;
        // Starts with no fill, so ad requests fail unless a test turns filling on.
        TTAdSdk.setFill(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ad request completes through the main looper. Cancelling the tag before idle lets a test
     * check that a cancelled request never adds its view.
     */
    private FrameLayout showFeed(String unitId, String tag, boolean cancel) {
        FrameLayout container = new FrameLayout(activity);
        new Ad_Feed_Utils().show_ad(activity, container, unitId, tag);
        if (cancel) {
            Ad_Feed_Utils.cancelTag(tag);
        }
        idle();
        return container;
    }

    @Test
    public void feedAdFillsAndIsCachedNoFillAndCancelLeaveContainerEmpty() {
        // No fill, so the container stays empty.
        assertEquals(0, showFeed("u1", "a", false).getChildCount());

        TTAdSdk.setFill(true);
        // Filled, but cancelled before delivery, so the container stays empty.
        assertEquals(0, showFeed("u2", "b", true).getChildCount());
        FrameLayout container = showFeed("u3", "c", false);
        assertEquals(1, container.getChildCount());
        GMNativeADBean cached = null;
        // A filled ad is expected in CacheADManager under its unit id. The container's child must
        // be that cached ad's own view, compared by identity.
        for (GMNativeADBean bean : CacheADManager.getAdBean()) {
            if ("u3".equals(bean.getGMNativeADID())) {
                cached = bean;
            }
        }
        assertNotNull(cached);
        assertTrue(container.getChildAt(0) == cached.getmGMNativeAD().getAdView());

        // With the native-ad switch off, even a filled request adds nothing.
        Constant.GMNativeAd = false;
        assertEquals(0, showFeed("u4", "d", false).getChildCount());
    }

    @Test
    public void adUtilsFollowsTheBackendSwitches() {
        // Cases traced: all switches on gives true, the position switch off gives false, and
        // FORCE_AD brings it back to true. The master REQUEST_AD_SWITCH off gives false even with
        // the position switch on.
        assertTrue(new ADUtils("GMSplashAd", activity).regex());
        Constant.GMSplashAd = false;
        assertFalse(new ADUtils("GMSplashAd", activity).regex());
        Constant.FORCE_AD = true;
        assertTrue(new ADUtils("GMSplashAd", activity).regex());
        Constant.FORCE_AD = false;
        Constant.GMSplashAd = true;
        Constant.REQUEST_AD_SWITCH = false;
        assertFalse(new ADUtils("GMSplashAd", activity).regex());
    }

    @Test
    public void splashWithNoFillMovesOnOnceAndAdSplashActivityFinishes() {
        // The list keeps every value the listener receives, so size 1 proves the no-fill path
        // reports exactly once, with 0.
        List<Long> answers = new ArrayList<>();
        new Ad_Splash_Utils(activity, new FrameLayout(activity), answers::add);
        idle();
        assertEquals(1, answers.size());
        assertEquals(0L, (long) answers.get(0));

        // With no fill, the splash activity finishes itself during setup and leaves
        // Constant.b_isShow false.
        AdSplashActivity splash = Robolectric.buildActivity(AdSplashActivity.class).setup().get();
        idle();
        assertTrue(splash.isFinishing());
        assertFalse(Constant.b_isShow);
    }

    @Test
    public void cancelDialogConfirmsAndHandsBackTheCustomRate() {
        // Single-element arrays let the lambdas record results, because captured locals must be
        // effectively final.
        boolean[] called = new boolean[1];
        CustomCancelDialog dialog = new CustomCancelDialog(activity, "确认退出？", () -> called[0] = true);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(called[0]);
        assertFalse(dialog.isShowing());
        dialog = new CustomCancelDialog(activity, "确认退出？", () -> called[0] = true);
        dialog.show();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(called[0]);

        String[] value = new String[1];
        // The empty entry must not call back, so value stays null. The second entry yields the
        // title followed by the typed rate and a percent sign in parentheses.
        for (String typed : new String[]{"", "4.1"}) {
            CustomCancelDialog input = new CustomCancelDialog(activity, "input", "自定义利率", "", "请输入自定义利率%", v -> value[0] = v);
            input.show();
            ((EditText) input.findViewById(R.id.et_input)).setText(typed);
            input.findViewById(R.id.tv_ok).performClick();
            if (typed.isEmpty()) {
                assertNull(value[0]);
            }
        }
        assertEquals("自定义利率(4.1%)", value[0]);
    }
}
