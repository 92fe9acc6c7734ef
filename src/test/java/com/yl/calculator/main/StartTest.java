package com.yl.calculator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.calculator.AppRunner;
import com.yl.calculator.BackendServer;
import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.main.mine.Activity_ProblemFeedback;
import com.yl.calculator.main.mine.Activity_WebView;
import com.yl.calculator.mine.Activity_Teamwork;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer server;
    private AppRunner app;
    private SharedPreferences sp;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start("{\"status\":0,\"platforms\":{\"CSJ\":0},\"posStatus\":[{\"positionKey\":\"GMSplashAd\",\"status\":0}]}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void setUp() {
        app = new AppRunner();
        sp = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SP_NAME, 0);
    }

    private Activity waitFor(Class<? extends Activity> screen) {
        for (int i = 0; i < 50 && (app.top() == null || app.top().getClass() != screen); i++) {
            app.waitMs(200);
        }
        assertEquals(screen, app.top() == null ? null : app.top().getClass());
        return app.top();
    }

    private Activity startMain() {
        sp.edit().putBoolean("open_no_first", true).putBoolean("no_open_guide", true).commit();
        app.launch();
        return waitFor(Activity_Main.class);
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() {
        app.launch();
        assertTrue(app.texts().get(1).contains("《用户协议》和《隐私政策》"));
        app.tap("tv_disagree");
        assertNull(app.top());
        assertFalse(sp.contains("open_no_first"));
    }

    @Test
    public void agreeLeadsThroughTheGuideAndLaterStartsGoStraightToMain() {
        app.launch();
        app.tap("tv_agree");
        assertTrue(sp.getBoolean("open_no_first", false));
        Activity guide = waitFor(Activity_Guide.class);
        assertTrue(TTAdSdk.isInitSuccess());
        app.swipe("left");
        app.swipe("left");
        app.tap("立即体验");
        assertEquals(Activity_Main.class, app.top().getClass());
        assertTrue(guide.isFinishing());
        assertTrue(sp.getBoolean("no_open_guide", false));

        AppRunner again = new AppRunner();
        again.launch();
        assertFalse(again.texts().contains("同意"));
        app = again;
        waitFor(Activity_Main.class);
    }

    @Test
    public void mainTabsCheckTheirIconAndBackAsksFirst() {
        Activity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        app.tap("税贷");
        assertEquals(2, pager.getCurrentItem());
        int[] icons = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4};
        int[] shown = {R.mipmap.image_bottom_calculator, R.mipmap.image_bottom_utils, R.mipmap.image_bottom_tax_checked, R.mipmap.image_bottom_mine};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = main.findViewById(icons[i]);
            assertEquals(shown[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        app.tap("工具");
        assertEquals(1, pager.getCurrentItem());

        app.back();
        assertTrue(app.texts().contains("确认退出？"));
        app.tap("取消");
        assertFalse(main.isFinishing());
        app.back();
        app.tap("确定");
        assertNull(app.top());
    }

    @Test
    public void mineShowsVersionAgreementPolicyAndPermissionHint() throws Exception {
        startMain();
        app.tap("我的");
        assertTrue(app.texts().contains("V1.0.0"));
        assertTrue(app.texts().contains("版本号v1.0.0"));

        app.tap("用户协议");
        String agreement = String.join("\n", waitFor(Activity_Teamwork.class) == null ? null : app.texts());
        assertTrue(agreement.contains("计算器用户协议"));
        assertFalse(agreement.contains("app_name"));
        app.tap("iv_back");

        app.tap("隐私政策");
        Activity web = waitFor(Activity_WebView.class);
        assertTrue(app.texts().contains("隐私政策"));
        WebView webView = web.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        String policy = new String(Files.readAllBytes(new File(url.substring("file://".length())).toPath()), StandardCharsets.UTF_8);
        assertTrue(policy.contains("计算器隐私政策"));
        assertFalse(policy.contains("app_name") || policy.contains("update_date"));
        app.back();

        app.tap("存储权限设置");
        assertTrue(app.texts().contains("请在应用详情页面权限列表找到\"存储权限\"，进行设置。"));
        app.tap("前往设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.outside.get(0).getAction());
    }

    @Test
    public void feedbackReachesTheBackendAndEmptyTextIsRefused() throws Exception {
        startMain();
        app.tap("我的");
        app.tap("意见反馈");
        waitFor(Activity_ProblemFeedback.class);
        app.tap("tv_submit");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        app.type("et_feedback", "希望增加房贷提前还款计算");
        app.type("et_contact", "user@example.com");
        app.tap("tv_submit");
        waitFor(Activity_Main.class);
        assertEquals("反馈成功，感谢您的建议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedbackText().contains("希望增加房贷提前还款计算"));
        assertTrue(server.feedbackText().contains("user@example.com"));
    }

    @Test
    public void revokingConsentReturnsToTheSplash() {
        startMain();
        app.tap("我的");
        app.tap("撤回隐私政策授权");
        app.tap("确认撤回");
        assertFalse(sp.getBoolean("open_no_first", true));
        assertEquals(Activity_Splash.class, app.top().getClass());
        app.waitMs(300);
        assertTrue(app.texts().contains("同意"));
    }
}
