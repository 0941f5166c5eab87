/*
 * Robolectric tests walk the app's start screens against the stub server that TestSupport.server()
 * sets up before each test. Each test starts a screen and waits with TestSupport.waitFor for
 * answers that arrive asynchronously. It then checks the intent the screen started, the
 * preferences written through RxSPTool, or the server tables read back through StubServer.dump.
 * follow chains one screen into the next by building each activity from the intent the previous
 * screen started, so extras pass along as they do in the app.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.view.SelectPayTypeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The app's start: splash (version check), guide pages, agreement, SMS login, the hub. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // granted earlier by the user: the screens' permission requests don't come in between
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestSupport.idle(100);
    }

    /**
     * Consumes the next intent that from started, because getNextStartedActivity removes it from
     * the shadow's queue. It fails with the screen's name if there was none, or if the intent
     * targets another class. Otherwise it builds the expected activity with that intent and takes
     * it through setup.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void firstRunWalksFromSplashToTheHub() {
        SplashActivity splash = TestSupport.start(SplashActivity.class, null);
        // the version check answers once the 5 s fade-in ends; then the guide opens on a first run
        assertTrue(TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // By the time the splash moves on, it has stored the stub server's address under
        // base_new_url.
        assertEquals("http://api.example", RxSPTool.getString(splash, "base_new_url"));
        LaunchActivity launch = follow(splash, LaunchActivity.class);

        ViewPager pager = launch.findViewById(R.id.vp_launch);
        // This is the index of the last guide page: with the 5 pages checked next, last is 4.
        int last = pager.getAdapter().getCount() - 1;
        assertEquals(5, last + 1);
        // Passing false jumps without smooth scrolling, so the scroll position is final once the
        // looper idles.
        pager.setCurrentItem(last, false);
        TestSupport.idle(100);
        // Falls back to the last child. The loop replaces it with the child whose left edge equals
        // the scroll offset, since the pager's child order is not relied on to match page order.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // the page shown is the one laid out at the pager's scroll position
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        // Tapping the last page's image ends the guide. The first-open flag is then read back as
        // true, and the agreement screen is the next one started.
        page.findViewById(R.id.sdv_launch).performClick();
        assertTrue(RxSPTool.getBoolean(launch, "is_first_open"));
        UserXieYiActivity agreement = follow(launch, UserXieYiActivity.class);

        TextView text = agreement.findViewById(R.id.tv_yhxy);
        // The agreement text loads asynchronously, so accept is pressed only once some text is
        // shown.
        assertTrue(TestSupport.waitFor(() -> text.getText().length() > 0));
        agreement.findViewById(R.id.btn_tongyi).performClick();
        PhoneRegistrationLogin login = follow(agreement, PhoneRegistrationLogin.class);

        String phone = "13800000001";
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText(phone);
        login.findViewById(R.id.tv_get_verification_code).performClick();
        // Waits both for the stub to issue a code for this number and for the send button to turn
        // disabled, so the request has finished before the code is typed.
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(phone).isEmpty()
                && !login.findViewById(R.id.tv_get_verification_code).isEnabled()));
        ((EditText) login.findViewById(R.id.edt_verification_code)).setText(StubServer.smsCode(phone));
        TestSupport.idle(100);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        // The login answer for this number stores user 1 and the login flag before the hub opens.
        assertEquals("1", RxSPTool.getString(login, "user_id"));
        assertTrue(RxSPTool.getBoolean(login, "is_login"));
        MainCenterActivity hub = follow(login, MainCenterActivity.class);

        View content = hub.findViewById(android.R.id.content);
        RecyclerView services = hub.findViewById(R.id.rv_popular_services_list);
        // The hub counts as loaded when its services list has an adapter and the expected user
        // name appears anywhere in its content.
        assertTrue(TestSupport.waitFor(() -> services.getAdapter() != null && TestSupport.texts(content).contains("张三")));
        TestSupport.idle(200);
        assertTrue(TestSupport.texts(services).contains("舌诊"));
    }

    @Test
    public void aSignedInUserReturnsStraightToTheHub() {
        // signIn plus is_first_open set to true makes the splash skip the guide and go to the hub.
        TestSupport.signIn();
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_first_open", true);
        SplashActivity splash = TestSupport.start(SplashActivity.class, null);
        assertTrue(TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainCenterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPackageOfTheHubIsOrderedButThePaymentAnswersUnpaid() {
        TestSupport.signIn();
        MainCenterActivity hub = TestSupport.start(MainCenterActivity.class, null);
        RecyclerView packages = hub.findViewById(R.id.rv_experience_package_list);
        assertTrue(TestSupport.waitFor(() -> packages.getChildCount() > 0));
        TestSupport.idle(200);
        // This snapshot of the orders table is taken before the tap, so the new order number can
        // be shown to be new.
        String before = StubServer.dump("orders");
        packages.getChildAt(0).findViewById(R.id.btn_payment).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectPayTypeDialog));
        SelectPayTypeDialog pay = (SelectPayTypeDialog) ShadowDialog.getLatestDialog();
        assertEquals("￥19.90", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        // The hub keeps the created order's number in preferences; it must be non-empty and absent
        // from the snapshot.
        String orderNumber = RxSPTool.getString(hub, "orderNumber");
        assertTrue(!orderNumber.isEmpty() && !before.contains(orderNumber));
        pay.findViewById(R.id.stv_pay).performClick();
        // The payment ends with the cancel toast, yet the next started screen is still
        // PaymentSuccessfulActivity. The order's state in the server table is checked below.
        assertTrue(TestSupport.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(PaymentSuccessfulActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = null;
        // Finds the order by number in a fresh dump. If none matches, order stays null and the
        // final get throws, failing the test.
        for (JsonElement o : JsonParser.parseString(StubServer.dump("orders")).getAsJsonArray()) {
            if (orderNumber.equals(o.getAsJsonObject().get("orderNum").getAsString())) {
                order = o.getAsJsonObject();
            }
        }
        assertEquals("1", order.get("state").getAsString());
    }

    @Test
    public void theServiceAgreementIsShown() {
        FuWuXieYiActivity a = TestSupport.start(FuWuXieYiActivity.class, null);
        TextView text = a.findViewById(R.id.tv_fwxy);
        // Passes once the asynchronously loaded text begins with its heading line followed by a
        // newline.
        assertTrue(TestSupport.waitFor(() -> text.getText().toString().startsWith("用户协议\n")));
    }
}
