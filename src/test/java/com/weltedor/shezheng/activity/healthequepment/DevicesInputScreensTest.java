/*
 * Drives the manual and voice input screens for pressure, uric acid, watch readings, blood sugar
 * and blood fat. Each test opens a screen with an eid and an optional levelType, picks a family
 * member in the picker dialog, then types or speaks the values. analyse asks for the analysis and
 * checks that a report screen was started and that each value was stored as a reading on the stub
 * server. The watch screens go through an extra report-type dialog before the analysis starts. Two
 * tests cover refusal when the diastolic value exceeds the systolic one.
 */
package com.weltedor.shezheng.activity.healthequepment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.YuYinNiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueTangJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueZhiJianCeActivity;
import com.weltedor.shezheng.activity.shebeiguanli.YuYinShouBiaoJianCeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The device and voice input screens of part `devices`: a member is chosen, values typed or spoken, the report opened. */
@RunWith(RobolectricTestRunner.class)
public class DevicesInputScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * levelType is added only when non-null, because the watch screens are opened without it; the
     * one-second idle lets the screen load before a member is picked.
     */
    private static <T extends Activity> T open(Class<T> cls, String eid, String levelType) {
        Intent i = new Intent().putExtra("eid", eid);
        if (levelType != null) {
            i.putExtra("levelType", levelType);
        }
        T a = TestSupport.start(cls, i);
        TestSupport.idle(1000);
        return a;
    }

    /**
     * Returns the first TextView, depth-first, whose content equals the text, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Chooses family member 李秀英 (seeded for user 1) in the user picker, so that user 1's own newest readings stay as seeded. */
    private static void chooseUser(Activity a) {
        Clicks.click(a.findViewById(R.id.ll_user_name));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker w = wheel(picker);
        // NumberPicker values run from getMinValue, so the name's index in the displayed values is
        // shifted by that minimum; with a minimum of 0 and the name third in the list, the value
        // becomes 2.
        w.setValue(java.util.Arrays.asList(w.getDisplayedValues()).indexOf("李秀英") + w.getMinValue());
        find(picker, "确定").performClick();
        TestSupport.idle(100);
        // The picked name must show in the screen's chosen-user field before any value is entered.
        assertEquals("李秀英", ((TextView) a.findViewById(R.id.tv_xuanze_user)).getText().toString());
    }

    /**
     * Sets the text directly without key events, so only text-change listeners see the value.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static void speak(Activity a, String text) {
        speak(a.findViewById(R.id.iv_yuyin), text);
    }

    /** Holds the voice button while the recogniser hears the text, then lets it go. */
    public static void speak(View b, String text) {
        SpeechRecognizer.setRecognizedText(text);
        b.performLongClick();
        TestSupport.idle(200);
        long t = SystemClock.uptimeMillis();
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.idle(1500);
        SpeechRecognizer.setRecognizedText(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first NumberPicker in the tree, or null.
     */
    private static android.widget.NumberPicker wheel(View v) {
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                android.widget.NumberPicker f = wheel(((ViewGroup) v).getChildAt(k));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The watch screens ask which report to make: picks the pressure report in their dialog. */
    private static void choosePressureReport(Activity a) {
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        TestSupport.idle(1000);
        // The report-type dialog is kept in a local, because the wheel opened from ll_more becomes
        // the latest dialog.
        android.app.Dialog type = ShadowDialog.getLatestDialog();
        type.getWindow().findViewById(R.id.ll_more).performClick();
        TestSupport.idle(100);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker w = wheel(picker);
        w.setValue(java.util.Arrays.asList(w.getDisplayedValues()).indexOf("血压报告") + w.getMinValue());
        find(picker, "确定").performClick();
        TestSupport.idle(100);
        // After the wheel is confirmed, the first dialog's type field must show the chosen report
        // before tv_qd confirms it.
        assertEquals("血压报告", ((TextView) type.getWindow().findViewById(R.id.tv_select_device_type)).getText().toString());
        type.getWindow().findViewById(R.id.tv_qd).performClick();
    }

    /** Asks for the analysis: the values are stored and the report screen opens. */
    private static Intent analyse(Activity a, String... values) {
        // Only the two watch screens go through the report-type dialog; every other screen starts
        // the analysis with a single tap.
        if (a instanceof ShouBiaoJianCeActivity || a instanceof YuYinShouBiaoJianCeActivity) {
            choosePressureReport(a);
        } else {
            Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        }
        // The toast is the failure message, so a validation refusal shows its text when no
        // activity starts.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        String readings = StubServer.dump("readings");
        for (String v : values) {
            // Each value must appear as "value":"v" in the readings dump; values are checked one
            // at a time, not as a pair within one record.
            assertTrue(v + " in " + readings, readings.contains("\"value\":\"" + v + "\""));
        }
        return next;
    }

    @Test
    public void manualPressureOfAChosenMemberIsStored() {
        ShouDongJianCeActivity a = open(ShouDongJianCeActivity.class, "1", "43");
        chooseUser(a);
        type(a, R.id.tv_shousuoya, "127");
        type(a, R.id.tv_shuzhangya, "83");
        type(a, R.id.tv_xinlv, "71");
        // Heart rate is typed but only the two pressure values are checked in the stored readings.
        analyse(a, "127", "83");
    }

    @Test
    public void manualPressureWithDiastolicAboveSystolicIsRefused() {
        ShouDongJianCeActivity a = open(ShouDongJianCeActivity.class, "1", "43");
        chooseUser(a);
        type(a, R.id.tv_shousuoya, "80");
        type(a, R.id.tv_shuzhangya, "120");
        type(a, R.id.tv_xinlv, "71");
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        assertEquals("舒张压不能大于收缩压", ShadowToast.getTextOfLatestToast());
        // Nothing may have been started after the refusal.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void uricAcidOfAChosenMemberIsStored() {
        NiaoSuanJianCeActivity a = open(NiaoSuanJianCeActivity.class, "4", "46");
        chooseUser(a);
        type(a, R.id.tv_niaosuan, "405");
        analyse(a, "405");
    }

    @Test
    public void watchReadingsOfAChosenMemberAreStored() {
        ShouBiaoJianCeActivity a = open(ShouBiaoJianCeActivity.class, "5", null);
        chooseUser(a);
        type(a, R.id.tv_shousuoya, "126");
        type(a, R.id.tv_shuzhangya, "81");
        type(a, R.id.tv_xinlv, "69");
        type(a, R.id.tv_xueyang, "98");
        analyse(a, "126", "81");
    }

    @Test
    public void spokenPressureFillsTheFieldsAndIsStored() {
        YuYinJianCeActivity a = open(YuYinJianCeActivity.class, "1", "43");
        chooseUser(a);
        speak(a, "收缩压132，舒张压86，心率74。");
        assertEquals("132", text(a, R.id.tv_shousuoya));
        assertEquals("86", text(a, R.id.tv_shuzhangya));
        analyse(a, "132", "86");
    }

    @Test
    public void spokenPressureWithoutHeartRateIsStored() {
        YuYinJianCeActivity a = open(YuYinJianCeActivity.class, "1", "43");
        chooseUser(a);
        speak(a, "收缩压128，舒张压84。");
        assertEquals("84", text(a, R.id.tv_shuzhangya));
        type(a, R.id.tv_xinlv, "72");
        analyse(a, "128", "84");
    }

    @Test
    public void voiceWatchScreenStoresTheReadings() {
        YuYinShouBiaoJianCeActivity a = open(YuYinShouBiaoJianCeActivity.class, "5", null);
        chooseUser(a);
        speak(a, "收缩压124，舒张压79");
        assertEquals("124", text(a, R.id.tv_shousuoya));
        type(a, R.id.tv_xinlv, "68");
        type(a, R.id.tv_xueyang, "97");
        analyse(a, "124", "79");
    }

    @Test
    public void voiceWatchScreenRefusesADiastolicAboveTheSystolic() {
        YuYinShouBiaoJianCeActivity a = open(YuYinShouBiaoJianCeActivity.class, "5", null);
        chooseUser(a);
        type(a, R.id.tv_shousuoya, "80");
        type(a, R.id.tv_shuzhangya, "120");
        choosePressureReport(a);
        TestSupport.idle(1000);
        // The refusal is checked after the report-type dialog is confirmed, so validation happens
        // at that point on this screen; peek confirms that no activity was queued.
        assertEquals("舒张压不能大于收缩压", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void spokenUricAcidIsStored() {
        YuYinNiaoSuanJianCeActivity a = open(YuYinNiaoSuanJianCeActivity.class, "4", "46");
        chooseUser(a);
        speak(a, "尿酸0.42。");
        assertEquals("0.42", text(a, R.id.tv_niaosuan));
        analyse(a, "0.42");
    }

    @Test
    public void spokenUricAcidAfterAFullStopKeepsItsLastDigit() {
        YuYinNiaoSuanJianCeActivity a = open(YuYinNiaoSuanJianCeActivity.class, "4", "46");
        // No member is picked here; the test only checks that 0.42 is parsed whole when it ends
        // the speech after an earlier full stop.
        speak(a, "测好了。尿酸0.42");
        assertEquals("0.42", text(a, R.id.tv_niaosuan));
    }

    @Test
    public void spokenBloodSugarIsStored() {
        YuYinXueTangJianCeActivity a = open(YuYinXueTangJianCeActivity.class, "3", "44");
        chooseUser(a);
        // The rb_kongfu choice is tapped before speaking, so it is already set when the value
        // arrives.
        Clicks.click(a.findViewById(R.id.rb_kongfu));
        speak(a, "血糖6.2。");
        assertEquals("6.2", text(a, R.id.tv_xuetang));
        analyse(a, "6.2");
    }

    @Test
    public void spokenBloodFatIsStored() {
        YuYinXueZhiJianCeActivity a = open(YuYinXueZhiJianCeActivity.class, "2", "45");
        chooseUser(a);
        speak(a, "血脂5.4。");
        assertEquals("5.4", text(a, R.id.tv_xuezhi));
        analyse(a, "5.4");
    }

    @Test
    public void manualBloodSugarAfterAMealIsStoredAndReported() {
        XueTangJianCeActivity a = open(XueTangJianCeActivity.class, "2", "44");
        chooseUser(a);
        Clicks.click(a.findViewById(R.id.rb_canhou));
        type(a, R.id.tv_xuetang, "5.6");
        Intent report = analyse(a, "5.6");
        // The reading must carry funcationType 10007 directly before its value, which ties the
        // rb_canhou choice to the stored record.
        assertTrue(StubServer.dump("readings").contains("\"funcationType\":\"10007\",\"value\":\"5.6\""));
        // The report screen is started from the Intent that analyse returned, and must show the
        // stored 5.6.
        ReportDetailsNewActivity r = TestSupport.start(ReportDetailsNewActivity.class, report);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(r.getWindow().getDecorView()).contains("5.6")));
    }

    @Test
    public void manualBloodFatIsStored() {
        XueZhiJianCeActivity a = open(XueZhiJianCeActivity.class, "2", "45");
        chooseUser(a);
        type(a, R.id.tv_xuezhi, "5.1");
        analyse(a, "5.1");
    }
}
