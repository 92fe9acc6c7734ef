package com.yl.calculator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.calculator.AppRunner;
import com.yl.calculator.BackendServer;
import com.yl.calculator.ad.activity.AdSplashActivity;
import com.yl.calculator.app.Constant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash ad on return from the background; a class of its own, as Activity_Splash's timer outlives a test. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start("{\"status\":0,\"platforms\":{\"CSJ\":0},\"posStatus\":[{\"positionKey\":\"GMSplashAd\",\"status\":0}]}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void onlyAReturnAfter28SecondsInTheBackgroundShowsTheSplashAd() {
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SP_NAME, 0).edit()
                .putBoolean("open_no_first", true).putBoolean("no_open_guide", true).commit();
        AppRunner app = new AppRunner();
        app.launch();
        app.waitMs(1000);
        assertEquals(Activity_Main.class, app.top().getClass());
        TTAdSdk.setFill(true);

        app.step("background:5000");
        assertEquals(Activity_Main.class, app.top().getClass());

        app.step("background:30000");
        assertEquals(AdSplashActivity.class, app.top().getClass());
        assertTrue(app.texts().toString().contains("开屏广告"));
        app.waitMs(3500);
        assertEquals(Activity_Main.class, app.top().getClass());
    }
}
