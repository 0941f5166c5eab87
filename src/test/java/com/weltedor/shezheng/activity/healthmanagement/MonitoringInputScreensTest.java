/*
 * Tests for the manual and voice input screens of each measurement. A screen is started as it
 * would be for family member 101, and the values are typed or spoken. The analysis button must
 * then open the monitoring report, and the stub server's readings must hold each value under that
 * report's record id. Both input overloads share this path; the spoken one differs only in filling
 * the fields by speech, after which the fields must show the same values. The refusal tests start
 * the screen for user 1 and check the toast and that nothing was started. Each reading type must
 * hand the report a fixed typeEid.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.activity.healthequepment.DevicesInputScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The manual input screens of part `monitoring`: values typed are stored and their report opened. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringInputScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * Opens the screen as the trend page of family member 101 (seeded for user 1) does, types the values and asks for the
     * analysis; returns the report intent. A member is measured so that user 1's own newest readings stay as seeded.
     */
    private static Intent input(Class<? extends Activity> cls, String typeName, String fuctionType, int[] ids, String[] values) {
        // Passing null for spoken selects the typing path.
        return input(cls, typeName, fuctionType, null, ids, values);
    }

    /** With spoken text (语音添加): the recogniser hears it while the voice button is held, and the fields show the values. */
    private static Intent input(Class<? extends Activity> cls, String typeName, String fuctionType, String spoken, int[] ids,
                                String[] values) {
        // byUserId and uid are both 101, so the reading is stored for the member and user 1's own
        // data is left alone.
        Intent i = new Intent().putExtra("byUserId", "101").putExtra("uid", "101").putExtra("typeName", typeName)
                .putExtra("fuctionType", fuctionType);
        Activity a = TestSupport.start(cls, i);
        if (spoken != null) {
            // speak is borrowed from the device input tests and drives the recogniser through the
            // held voice button.
            DevicesInputScreensTest.speak(a.findViewById(R.id.iv_yuyin), spoken);
        }
        for (int k = 0; k < ids.length; k++) {
            // Fields are typed only when there is no speech. With speech, the same loop only
            // checks what recognition filled in, so ids and values must pair up by index.
            if (spoken == null) {
                ((EditText) a.findViewById(ids[k])).setText(values[k]);
            }
            assertEquals(values[k], ((EditText) a.findViewById(ids[k])).getText().toString());
        }
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        // peekNextStartedActivity does not consume the intent, so the following
        // getNextStartedActivity still returns the report intent.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailsMonitoringActivity.class.getName(), next.getComponent().getClassName());
        String readings = StubServer.dump("readings");
        // reportDataId is what ties the started report to the stored readings.
        String id = next.getStringExtra("reportDataId");
        assertNotNull(id);
        for (int k = 0; k < values.length; k++) {
            // The check is made once per value: the record id with user 101, and the value itself,
            // are both searched for in the whole readings dump.
            assertTrue(readings, readings.contains("\"recordId\":\"" + id + "\",\"userId\":\"101\"")
                    && readings.contains("\"value\":\"" + values[k] + "\""));
        }
        return next;
    }

    @Test
    public void bloodPressureIsStoredAndItsReportOpened() {
        Intent next = input(BloodPressureActivity.class, "血压", "10001,10002",
                new int[]{R.id.tv_shousuoya, R.id.tv_shuzhangya}, new String[]{"133", "87"});
        // Blood pressure with fuctionType 10001,10002 must lead to a report with typeEid 43.
        assertEquals("43", next.getStringExtra("typeEid"));
    }

    @Test
    public void bloodPressureOutOfRangeIsRefused() {
        BloodPressureActivity a = TestSupport.start(BloodPressureActivity.class, new Intent().putExtra("byUserId", "1")
                .putExtra("typeName", "血压").putExtra("fuctionType", "10001,10002"));
        ((EditText) a.findViewById(R.id.tv_shousuoya)).setText("320");
        ((EditText) a.findViewById(R.id.tv_shuzhangya)).setText("80");
        // 320 lies above the 299 upper bound that the toast quotes, so the click must stop at the
        // toast.
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        assertEquals("请输入正常的收缩压(1-299)", ShadowToast.getTextOfLatestToast());
        // No report may start after a refusal.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bloodSugarWithACommaIsRefused() {
        BloodSugarActivity a = TestSupport.start(BloodSugarActivity.class, new Intent().putExtra("byUserId", "1")
                .putExtra("typeName", "血糖").putExtra("fuctionType", "10006,10007"));
        ((EditText) a.findViewById(R.id.edt_sugar)).setText("6,3");
        // A comma decimal separator is not accepted: 6,3 is refused here, while 6.3 is stored in
        // the blood sugar test below.
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        assertEquals("请输入正确的血糖值", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bloodFatIsStoredAndItsReportOpened() {
        // The typeEid each type must send is 45 for fat, 50 for oxygen, 44 for sugar, 51 for heart
        // rate, 46 for uric acid and 43 for pressure.
        assertEquals("45", input(BloodFatActivity.class, "血脂", "10003", new int[]{R.id.tv_xuezhi}, new String[]{"5.6"})
                .getStringExtra("typeEid"));
    }

    @Test
    public void bloodOxygenIsStoredAndItsReportOpened() {
        assertEquals("50", input(BloodOxygenActivity.class, "血氧", "10008", new int[]{R.id.tv_xue_yang}, new String[]{"96"})
                .getStringExtra("typeEid"));
    }

    @Test
    public void bloodSugarIsStoredAndItsReportOpened() {
        assertEquals("44", input(BloodSugarActivity.class, "血糖", "10006,10007", new int[]{R.id.edt_sugar}, new String[]{"6.3"})
                .getStringExtra("typeEid"));
    }

    @Test
    public void heartRateIsStoredAndItsReportOpened() {
        assertEquals("51", input(HeartRateActivity.class, "心率", "10009", new int[]{R.id.tv_xinlv}, new String[]{"72"})
                .getStringExtra("typeEid"));
    }

    @Test
    public void heartRateWithADecimalIsRefused() {
        HeartRateActivity a = TestSupport.start(HeartRateActivity.class, new Intent().putExtra("byUserId", "1")
                .putExtra("typeName", "心率").putExtra("fuctionType", "10009"));
        ((EditText) a.findViewById(R.id.tv_xinlv)).setText("72.5");
        // 72.5 is inside the quoted range 0-600 yet is refused, so the heart rate must be a whole
        // number.
        Clicks.click(a.findViewById(R.id.btn_zhinengfenxi));
        assertEquals("请输入正常的心率(0-600)", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void uricAcidIsStoredAndItsReportOpened() {
        assertEquals("46", input(SerumUricAcidActivity.class, "血尿酸", "10004", new int[]{R.id.tv_niaosuan}, new String[]{"410"})
                .getStringExtra("typeEid"));
    }

    @Test
    public void spokenBloodPressureIsStoredAndReported() {
        // The spoken sentence holds both values, and they must land in the systolic and diastolic
        // fields in that order.
        Intent next = input(VoiceBloodPressureActivity.class, "血压", "10001,10002", "收缩压128，舒张压84",
                new int[]{R.id.tv_shousuoya, R.id.tv_shuzhangya}, new String[]{"128", "84"});
        String id = next.getStringExtra("reportDataId");
        // The systolic value is stored as funcationType 10001 with ownerId 1, the signed-in user,
        // while userId is the member 101.
        assertTrue(StubServer.dump("readings").contains("\"recordId\":\"" + id + "\",\"userId\":\"101\",\"ownerId\":\"1\",\"funcationType\":\"10001\",\"value\":\"128\""));
        // The report started from the same intent must show 128 and 84 once its data has loaded.
        ReportDetailsMonitoringActivity r = TestSupport.start(ReportDetailsMonitoringActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> ((TextView) r.findViewById(R.id.tv_high_blood_pressure)).getText().toString().equals("128")
                && ((TextView) r.findViewById(R.id.tv_low_blood_pressure)).getText().toString().equals("84")));
    }

    @Test
    public void spokenBloodSugarAfterAMealIsStored() {
        input(VoiceBloodSugarActivity.class, "血糖", "10006,10007", "餐后血糖7.8", new int[]{R.id.edt_sugar}, new String[]{"7.8"});
        // Speech that mentions after a meal (餐后) must store the sugar under funcationType 10007.
        assertTrue(StubServer.dump("readings").contains("\"funcationType\":\"10007\",\"value\":\"7.8\""));
    }

    @Test
    public void spokenBloodFatIsStored() {
        // The trailing full stop in the speech must not end up in the value, which has to read
        // exactly 5.3.
        input(VoiceBloodFatActivity.class, "血脂", "10003", "血脂5.3。", new int[]{R.id.tv_xuezhi}, new String[]{"5.3"});
    }

    @Test
    public void spokenBloodOxygenIsStored() {
        input(VoiceBloodOxygenActivity.class, "血氧", "10008", "血氧95", new int[]{R.id.tv_xue_yang}, new String[]{"95"});
    }

    @Test
    public void spokenHeartRateIsStored() {
        input(VoiceHeartRateActivity.class, "心率", "10009", "心率73", new int[]{R.id.tv_xinlv}, new String[]{"73"});
    }

    @Test
    public void spokenUricAcidIsStored() {
        input(VoiceSerumUricAcidActivity.class, "血尿酸", "10004", "血尿酸398", new int[]{R.id.tv_niaosuan}, new String[]{"398"});
    }
}
