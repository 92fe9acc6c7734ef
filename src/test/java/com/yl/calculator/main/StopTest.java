package com.yl.calculator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yl.calculator.AppRunner;
import com.yl.calculator.BackendServer;
import com.yl.calculator.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StopTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start("{\"status\":1,\"platforms\":{\"CSJ\":0},\"posStatus\":[{\"positionKey\":\"GMSplashAd\",\"status\":0}]}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void a_appStatusOtherThanZeroShowsTheStopNotice() {
        AppRunner app = new AppRunner();
        app.launch();
        app.tap("tv_agree");
        String notice = RuntimeEnvironment.getApplication().getString(R.string.app_stop_info);
        for (int i = 0; i < 50 && !app.texts().contains(notice); i++) {
            app.waitMs(200);
        }
        assertTrue(app.texts().contains(notice));
        app.tap("确定并退出");
        assertNull(app.top());
    }

    @Test
    public void b_withNoBackendTheAppStillReachesTheGuide() throws Exception {
        server.stop();
        AppRunner app = new AppRunner();
        app.launch();
        app.tap("tv_agree");
        for (int i = 0; i < 50 && app.top() != null && app.top().getClass() != Activity_Guide.class; i++) {
            app.waitMs(200);
        }
        assertEquals(Activity_Guide.class, app.top().getClass());
    }
}
