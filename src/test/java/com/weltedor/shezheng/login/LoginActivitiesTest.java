/*
 * Tests LoginActivity and LoginNewActivity under Robolectric against the stub server. The
 * is_user_xieyi preference decides whether a login screen stays open or sends the user to
 * UserXieYiActivity and finishes. SMS tests ask for a code, read the code the stub server issued
 * through StubServer.smsCode, and type it back in. One test wraps OkGo's HTTP client with an
 * interceptor that holds the user-check request until the screen is destroyed and then fails it,
 * to check the network error toast.
 */
package com.weltedor.shezheng.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.UiActions;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.activity.UserXieYiActivity;
import com.weltedor.shezheng.fragment.AccountLoginFragment;
import com.weltedor.shezheng.fragment.KuaiJieLoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import server.StubServer;

/** The older login screens: LoginActivity (SMS) and LoginNewActivity with its SMS and password tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivitiesTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // The permissions are granted up front, so the screens start with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Lets main-looper work left over from each test run before the next test starts.
        TestSupport.idle(100);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling lets the click's requests and callbacks run before the caller checks anything.
        TestSupport.idle(100);
    }

    @Test
    public void loginAsksForTheAgreementFirst() {
        // is_user_xieyi is not set here, so LoginActivity must open the agreement screen and
        // finish.
        LoginActivity a = TestSupport.start(LoginActivity.class, null);
        assertEquals(UserXieYiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsLoginOpensTheMainScreen() {
        // Marks the agreement as accepted, so the login form stays open.
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_user_xieyi", true);
        LoginActivity a = TestSupport.start(LoginActivity.class, null);
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_phone, "13800000001");
        click(root, R.id.tv_getCode);
        // The code is only typed once the stub server has issued one for this number.
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode("13800000001").isEmpty()));
        type(root, R.id.et_code, StubServer.smsCode("13800000001"));
        click(root, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A successful SMS login stores user id "1" and the login flag.
        assertEquals("1", RxSPTool.getString(a, "user_id"));
        assertTrue(RxSPTool.getBoolean(a, "is_login"));
    }

    @Test
    public void theTabsRefuseABadNumberAndLogInWithAPassword() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_user_xieyi", true);
        LoginNewActivity a = TestSupport.start(LoginNewActivity.class, null);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The quick (SMS) tab comes first and the account tab second.
        assertEquals("快捷登录", String.valueOf(pager.getAdapter().getPageTitle(0)));
        assertEquals("账户登录", String.valueOf(pager.getAdapter().getPageTitle(1)));
        View quick = null;
        View account = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof KuaiJieLoginFragment) {
                quick = f.getView();
            } else if (f instanceof AccountLoginFragment) {
                account = f.getView();
            }
        }
        // This number has ten digits, one short. The screen must refuse it with a toast, and the
        // server must issue no code.
        type(quick, R.id.edt_phone, "1380000000");
        click(quick, R.id.tv_getCode);
        assertEquals("请您输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("", StubServer.smsCode("1380000000"));

        // Switches to the account tab without animation, and idling lets the pager settle.
        pager.setCurrentItem(1, false);
        TestSupport.idle(100);
        type(account, R.id.edt_account, "13800000001");
        type(account, R.id.et_password, "123456");
        click(account, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        // Password login leads to MainCenterActivity, while the SMS login above leads to
        // MainActivity.
        assertEquals(MainCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RxSPTool.getBoolean(a, "is_login"));
    }

    @Test
    public void aPasswordLoginLeftBeforeTheUserCheckFailsShowsTheNetworkError() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_user_xieyi", true);
        // asked drops to zero when the user-check request reaches the interceptor. left is only
        // released in the finally block, after the screen is destroyed.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        // Only the verifyThatTheUserExists path is held. Every other request goes through
        // unchanged.
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/verifyThatTheUserExists")) {
                return chain.proceed(chain.request());
            }
            asked.countDown();
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Throwing IOException makes the call fail as it would with no network.
            throw new IOException("offline");
        }).build());
        try {
            // Builds the activity with an ActivityController so the test can pause, stop and
            // destroy it while the request is still pending.
            ActivityController<LoginNewActivity> c = Robolectric.buildActivity(LoginNewActivity.class).setup();
            ((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
            View account = c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AccountLoginFragment).findFirst().get().getView();
            type(account, R.id.edt_account, "13800000001");
            type(account, R.id.et_password, "123456");
            UiActions.click(account.findViewById(R.id.btn_submit));
            assertTrue(TestSupport.waitFor(() -> asked.getCount() == 0));
            // The screen is destroyed while its request is still held in the interceptor.
            c.pause().stop().destroy();
        } finally {
            // Releases the held request and restores the original client even when an assertion
            // fails, so later tests use the normal client.
            left.countDown();
            OkGo.getInstance().setOkHttpClient(online);
        }
        // Idling lets the failed request's callback run. Its toast must appear even though the
        // screen is gone.
        TestSupport.idle(500);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuickLoginLeavesNoLoginScreenBehind() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_user_xieyi", true);
        LoginNewActivity a = TestSupport.start(LoginNewActivity.class, null);
        View quick = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KuaiJieLoginFragment).findFirst().get().getView();
        type(quick, R.id.edt_phone, "13800000001");
        click(quick, R.id.tv_getCode);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode("13800000001").isEmpty()));
        type(quick, R.id.et_code, StubServer.smsCode("13800000001"));
        click(quick, R.id.btn_submit);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After a quick login the login screen must be finishing, so it is not left behind.
        assertTrue(a.isFinishing());
    }
}
