/*
 * Tests for four screens: the family member form, the family application list, the USB forehead
 * thermometer and the new input screen. The family member tests fill the form through its picker
 * dialogs, fetch the SMS code the stub server issued, and check the stored member record. The
 * thermometer tests first report USB host as available and attach the CH34x driver's device. They
 * then feed it JSON bytes, check the shown temperature, title or background, and detach the device
 * at the end. The small helpers find views by text, by type or by id inside the latest dialog or a
 * screen, and each click is followed by a short idle so its effects can run.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.application.MyApplication;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.wch.ch34xuartdriver.CH34xUARTDriver;
import server.StubServer;

/** Screens of part `monitoring` in activity.healthmanagement: family member, applications, thermometer, input. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
    }

    /** Clicks the view showing that text under root (the pickers' 确定, a tag of a dialog). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + TestSupport.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestSupport.idle(100);
    }

    /**
     * Same depth-first text search as in the device tests: the view is checked first, then its
     * children in index order, and null is returned on no match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first NumberPicker in depth-first order, or null. The wheel dialogs hold one, so
     * setValue can choose a value without swiping.
     */
    private static android.widget.NumberPicker numberPicker(View v) {
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker f = numberPicker(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A missing id makes findViewById return null, and the click then throws a
     * NullPointerException.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestSupport.idle(100);
    }

    /**
     * Uses the most recently created dialog, which may already be dismissed. If no dialog was ever
     * shown, getLatestDialog returns null and this line throws.
     */
    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    @Test
    public void createFamilyMemberWithSmsCodeIsStoredOnServer() {
        // signed in as user 2, so that user 1's family stays as seeded for the other screens' tests
        com.vondear.rxtool.RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
        CreateFmaliyUserActivity a = TestSupport.start(CreateFmaliyUserActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertEquals("创建家庭成员", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) a.findViewById(R.id.edt_phone)).setText("13911112222");
        click(root, R.id.tv_get_code);
        // The code request is asynchronous: smsCode stays empty until the stub server has issued a
        // code for that phone.
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode("13911112222").isEmpty()));
        ((EditText) a.findViewById(R.id.edt_code)).setText(StubServer.smsCode("13911112222"));
        ((EditText) a.findViewById(R.id.edt_name)).setText("李四");
        click(root, R.id.rl_sex);
        // The sex picker is confirmed at its default, which must be 男.
        clickText(latestDialog(), "确定");
        assertEquals("男", ((TextView) a.findViewById(R.id.edt_sex)).getText().toString());
        click(root, R.id.rl_date);
        // The date, height and weight pickers are all confirmed at their defaults; only the family
        // relation is actually chosen.
        clickText(latestDialog(), "确定");
        click(root, R.id.rl_height);
        clickText(latestDialog(), "确定");
        click(root, R.id.rl_weight);
        clickText(latestDialog(), "确定");
        click(root, R.id.rl_family);
        // The relation list loads asynchronously, so the test waits for 儿子 to appear before
        // clicking it. The dialog's own btn_ok then confirms the choice.
        assertTrue(TestSupport.waitFor(() -> find(latestDialog(), "儿子") != null));
        clickText(latestDialog(), "儿子");
        latestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("儿子", ((TextView) a.findViewById(R.id.edt_family)).getText().toString());

        click(root, R.id.btn_ok);
        assertTrue(TestSupport.waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast())));
        String members = StubServer.dump("familyMembers");
        // The member must be stored under user 2, the user set at the start, with the phone that
        // was typed.
        assertTrue(members, members.contains("\"userId\":\"2\",\"phone\":\"13911112222\"") && members.contains("李四"));
    }

    @Test
    public void healthRecordOfAFamilyMemberLoadsAndSavesAChange() {
        // Started with byUserId and key, the same form titles itself 健康档案 and loads member 101's
        // record.
        Intent i = new Intent().putExtra("byUserId", "101").putExtra("key", "0");
        CreateFmaliyUserActivity a = TestSupport.start(CreateFmaliyUserActivity.class, i);
        View root = a.getWindow().getDecorView();
        assertEquals("健康档案", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(TestSupport.waitFor(() -> "李秀英".contentEquals(((TextView) a.findViewById(R.id.edt_name)).getText())));
        assertEquals("女", ((TextView) a.findViewById(R.id.edt_sex)).getText().toString());
        assertEquals("母亲", ((TextView) a.findViewById(R.id.edt_family)).getText().toString());
        assertEquals("未怀孕", ((TextView) a.findViewById(R.id.edt_pregnant)).getText().toString());
        // Saving stays hidden until modify is pressed.
        assertEquals(View.GONE, a.findViewById(R.id.btn_ok).getVisibility());

        click(root, R.id.btn_modify);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_code).getVisibility());
        click(root, R.id.rl_weight);
        View wheel = latestDialog();
        // Setting 655 on the wheel shows as 65.5, so the picker counts in tenths.
        numberPicker(wheel).setValue(655);
        clickText(wheel, "确定");
        assertEquals("65.5", ((TextView) a.findViewById(R.id.edt_weight)).getText().toString());
        click(root, R.id.tv_get_code);
        // The code goes to the member's stored phone, 13800000101, without a phone being typed.
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode("13800000101").isEmpty()));
        ((EditText) a.findViewById(R.id.edt_code)).setText(StubServer.smsCode("13800000101"));
        click(root, R.id.btn_ok);
        // The screen finishes on success, so the toast is read only after isFinishing turns true.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String members = StubServer.dump("familyMembers");
        assertTrue(members, members.contains("\"weight\":\"65.5\""));
    }

    @Test
    public void getCodeRefusesAMalformedPhone() {
        CreateFmaliyUserActivity a = TestSupport.start(CreateFmaliyUserActivity.class, null);
        ((EditText) a.findViewById(R.id.edt_phone)).setText("1234");
        click(a.getWindow().getDecorView(), R.id.tv_get_code);
        assertEquals("请您输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // After the refusal the button must still be enabled, and the stub server must hold no
        // code for 1234.
        assertTrue(a.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals("", StubServer.smsCode("1234"));
    }

    @Test
    public void applicationProcessingAcceptsAPendingFamilyApplication() {
        ApplicationProcessingActivity a = TestSupport.start(ApplicationProcessingActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_family);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        assertFalse(a.findViewById(R.id.iv_no_data_pic).isShown());
        // The RecyclerView is measured and laid out by hand so that its first row exists as a
        // child before tv_agree is clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        assertTrue(TestSupport.waitFor(() -> "已同意".equals(ShadowToast.getTextOfLatestToast())));
        // After the acceptance, the screen must switch to its no-message view.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_msg).getVisibility() == View.VISIBLE));
        // The accepted application is stored with status 1.
        assertTrue(StubServer.dump("familyApplications").contains("\"status\":\"1\""));
    }

    @Test
    public void foreheadThermometerShowsTheTemperatureTheDeviceSends() {
        // USB host must be reported as available, and the device attached, before the screen
        // starts. btn_open then reads Close.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        ForeheadThermometerActivity a = TestSupport.start(ForeheadThermometerActivity.class, null);
        assertEquals("Close", ((TextView) a.findViewById(R.id.btn_open)).getText().toString());
        TextView hex = a.findViewById(R.id.hexbuton);
        // The hex button's text height plus its compound padding must fit within the button's
        // height, so the label is not clipped.
        assertTrue(hex.getLayout().getHeight() + hex.getCompoundPaddingTop() + hex.getCompoundPaddingBottom() <= hex.getHeight());
        // A complete JSON reading is delivered in a single feed.
        CH34xUARTDriver.feed("{\"temp\":\"37.8\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(TestSupport.waitFor(() -> "测量成功".contentEquals(((TextView) a.findViewById(R.id.tv_title)).getText())));
        assertEquals("37.8℃", ((TextView) a.findViewById(R.id.tv_du)).getText().toString());
        assertFalse(a.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // Detaching the device leaves no attached device for later tests.
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerShowsAReadingSentAsItOpens() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        // The reading is fed before the screen exists, so it must be picked up by the screen's
        // first read after opening.
        CH34xUARTDriver.feed("{\"temp\":\"36.5\"}".getBytes(StandardCharsets.UTF_8));
        // setup takes the screen through create, start, resume and visible, like a launched
        // screen. The explicit pause, stop and destroy at the end close it again.
        ActivityController<ForeheadThermometerActivity> c = Robolectric.buildActivity(ForeheadThermometerActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> "36.5℃".contentEquals(((TextView) c.get().findViewById(R.id.tv_du)).getText())));
        c.pause().stop().destroy();
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerJoinsAReadingSplitAcrossTwoReads() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        ActivityController<ForeheadThermometerActivity> c = Robolectric.buildActivity(ForeheadThermometerActivity.class).setup();
        // The reading arrives in two pieces with 300 ms between them. The screen must join the
        // pieces and show 36.5℃ only once the JSON is complete.
        CH34xUARTDriver.feed("{\"temp\":\"3".getBytes(StandardCharsets.UTF_8));
        TestSupport.idle(300);
        CH34xUARTDriver.feed("6.5\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(TestSupport.waitFor(() -> "36.5℃".contentEquals(((TextView) c.get().findViewById(R.id.tv_du)).getText())));
        c.pause().stop().destroy();
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerShowsAReadingOf39Point1OnRed() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        ActivityController<ForeheadThermometerActivity> c = Robolectric.buildActivity(ForeheadThermometerActivity.class).setup();
        CH34xUARTDriver.feed("{\"temp\":\"36.5\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(TestSupport.waitFor(() -> "36.5℃".contentEquals(((TextView) c.get().findViewById(R.id.tv_du)).getText())));
        // After a normal 36.5 reading, a 39.1 reading must replace the value and turn the layout
        // background to #d94343.
        CH34xUARTDriver.feed("{\"temp\":\"39.1\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(TestSupport.waitFor(() -> "39.1℃".contentEquals(((TextView) c.get().findViewById(R.id.tv_du)).getText())));
        assertEquals(Color.parseColor("#d94343"), ((ColorDrawable) c.get().findViewById(R.id.ll_layout).getBackground()).getColor());
        c.pause().stop().destroy();
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerInHexShowsTheMeasurementFailed() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        ActivityController<ForeheadThermometerActivity> c = Robolectric.buildActivity(ForeheadThermometerActivity.class).setup();
        // Once the hex button has been clicked, the same JSON reading must end with the failure
        // title instead of a value.
        c.get().findViewById(R.id.hexbuton).performClick();
        CH34xUARTDriver.feed("{\"temp\":\"36.5\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(TestSupport.waitFor(() -> "测量失败".contentEquals(((TextView) c.get().findViewById(R.id.tv_title)).getText())));
        c.pause().stop().destroy();
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerClosedLeavesTheNextReadingToTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        CH34xUARTDriver.attachDevice(true);
        // The screen goes through its whole lifecycle to destroy and must leave the driver
        // disconnected.
        Robolectric.buildActivity(ForeheadThermometerActivity.class).setup().pause().stop().destroy();
        assertFalse(MyApplication.driver.isConnected());
        TestSupport.idle(200);
        // opened again, as the next screen would open it
        assertEquals(0, MyApplication.driver.ResumeUsbList());
        byte[] reading = "{\"temp\":\"36.6\"}".getBytes(StandardCharsets.UTF_8);
        CH34xUARTDriver.feed(reading);
        TestSupport.idle(200);
        assertEquals(reading.length, MyApplication.driver.ReadData(new byte[64], 64));
        CH34xUARTDriver.attachDevice(false);
    }

    @Test
    public void foreheadThermometerListsTheUsersOnTheFirstSelect() {
        ForeheadThermometerActivity a = TestSupport.start(ForeheadThermometerActivity.class, null);
        click(a.getWindow().getDecorView(), R.id.rl_select);
        // The very first tap on the selector must open the user dialog with its list adapter set.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) latestDialog().findViewById(R.id.rv_select_user)).getAdapter() != null));
        assertTrue(((RecyclerView) latestDialog().findViewById(R.id.rv_select_user)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void foreheadThermometerNamesTheUserChosenForTheReading() {
        ForeheadThermometerActivity a = TestSupport.start(ForeheadThermometerActivity.class, null);
        View root = a.getWindow().getDecorView();
        click(root, R.id.rl_select);
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // The dialog is closed and opened again, so the second opening must still list the users.
        latestDialog().findViewById(R.id.iv_close).performClick();
        TestSupport.idle(500);
        click(root, R.id.rl_select);
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        View dialog = latestDialog();
        RecyclerView users = dialog.findViewById(R.id.rv_select_user);
        assertTrue(users.getAdapter().getItemCount() > 0);
        // The dialog is laid out by hand so that the first row exists and can be clicked.
        dialog.measure(0, 0);
        dialog.layout(0, 0, 1080, 1920);
        TextView first = users.getChildAt(0).findViewById(R.id.tv_user_name);
        String name = first.getText().toString();
        first.performClick();
        // Picking a row and confirming must copy its name to tv_select and dismiss the dialog.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(name, ((TextView) a.findViewById(R.id.tv_select)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newInputTypeDataClosesOnBack() {
        Intent i = new Intent().putExtra("userId", "1").putExtra("uid", "1").putExtra("typeName", "血压");
        NewInputTypeDataActivity a = TestSupport.start(NewInputTypeDataActivity.class, i);
        // btn_ok with nothing entered must leave the screen open; only rl_back may finish it.
        click(a.getWindow().getDecorView(), R.id.btn_ok);
        assertFalse(a.isFinishing());
        click(a.getWindow().getDecorView(), R.id.rl_back);
        assertTrue(a.isFinishing());
    }
}
