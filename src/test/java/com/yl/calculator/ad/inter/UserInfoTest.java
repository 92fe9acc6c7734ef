/*
 * Calls UserInfo's network methods against a backend process started once for the class with a
 * fixed ad-switch config. Each asynchronous callback is turned into a string for comparison.
 * Methods run in name order: a reads the switches back and b posts feedback and checks the stored
 * log. c stops the server to check the failure path, so it must stay last.
 */
package com.yl.calculator.ad.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yl.calculator.BackendServer;
import com.yl.calculator.ad.inter.bean.BeanAd;
import com.yl.calculator.app.Constant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UserInfoTest {
    /**
     * Shared by all test methods; c stops it before stopServer runs.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Config with top-level status 0, a CSJ platform entry and two position switches,
        // GMSplashAd 0 and GMBannerAd 1, which test a reads back.
        server = BackendServer.start("{\"status\":0,\"platforms\":{\"CSJ\":0},\"posStatus\":["
                + "{\"positionKey\":\"GMSplashAd\",\"status\":0},{\"positionKey\":\"GMBannerAd\",\"status\":1}]}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Waits for one answer: "ok:" with the result, or "fail:code:message". */
    private static String call(Consumer<UserInfo.Success> request) throws InterruptedException {
        String[] answer = new String[1];
        // The latch blocks the test thread until either callback fires, whatever thread the
        // request uses to deliver it.
        CountDownLatch latch = new CountDownLatch(1);
        request.accept(new UserInfo.Success() {
            @Override
            public void Success(String result, String message) {
                answer[0] = "ok:" + result;
                latch.countDown();
            }

            @Override
            public void fail(int code, String message) {
                answer[0] = "fail:" + code + ":" + message;
                latch.countDown();
            }
        });
        // Fails the test if neither callback arrives within 20 seconds, instead of letting it
        // hang.
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        return answer[0];
    }

    @Test
    public void a_adSwitchesComeFromTheBackendFile() throws Exception {
        String answer = call(l -> new UserInfo().getAdvertising("1", l));
        assertTrue(answer, answer.startsWith("ok:"));
        // Drops the three-character "ok:" prefix and parses the rest as the ad-switch response.
        BeanAd bean = new Gson().fromJson(answer.substring(3), BeanAd.class);
        assertEquals(0, bean.getCode());
        assertEquals(0, bean.getData().getStatus());
        assertEquals(2, bean.getData().getPosStatus().size());
        assertEquals("GMBannerAd", bean.getData().getPosStatus().get(1).getPositionKey());
        assertEquals(1, bean.getData().getPosStatus().get(1).getStatus());
    }

    @Test
    public void b_feedbackIsStoredAndEmptyTextRefused() throws Exception {
        String answer = call(l -> new UserInfo().toProblem("按键声音太小 & 希望可调", "qq 12345", l));
        assertTrue(answer, answer.startsWith("ok:"));
        String stored = server.feedbackText();
        // The log must hold the content and contact as JSON fields, with the ampersand and
        // non-ASCII text intact.
        assertTrue(stored, stored.contains("\"feedbackContent\":\"按键声音太小 & 希望可调\""));
        assertTrue(stored, stored.contains("\"contact\":\"qq 12345\""));

        // Empty feedback content comes back through fail with code 1003 and its message.
        assertEquals("fail:1003:反馈内容不能为空", call(l -> new UserInfo().toProblem("", "qq", l)));
    }

    @Test
    public void c_withNothingListeningEachCallFails() throws Exception {
        // With the process gone, connections are refused, and each method must report
        // Constant.FAIL_AND_AGAIN with an empty message.
        server.stop();
        String fail = "fail:" + Constant.FAIL_AND_AGAIN + ":";
        assertEquals(fail, call(l -> new UserInfo().getAdvertising("1", l)));
        assertEquals(fail, call(l -> new UserInfo().getAdPlatform("CSJ", l)));
        assertEquals(fail, call(l -> new UserInfo().toProblem("text", "qq", l)));
    }
}
