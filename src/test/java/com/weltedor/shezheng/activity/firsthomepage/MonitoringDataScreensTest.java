/*
 * Robolectric tests that open each monitoring data, history, trend, report, manual-entry,
 * device-history and retest screen against the stub server and check what it shows or which screen
 * it starts next. setUp runs before every test, so each one starts with the server up, a user
 * signed in, click state reset and permissions granted. The screens fill in asynchronously, so
 * most checks poll the whole window's text with TestSupport.waitFor, either directly or through
 * shows. Tests that store readings switch the stored user_id to 2 and then read the stub server's
 * "readings" table through StubServer.dump to find the rows that were written.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.healthmanagement.BeatZhengActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodSugarActivity;
import com.weltedor.shezheng.activity.healthmanagement.DiagnosticReportActivity;
import com.weltedor.shezheng.activity.healthmanagement.LocalMeasurementHistoryAcitivy;
import com.weltedor.shezheng.activity.healthmanagement.RetestWebViewActivity;
import com.weltedor.shezheng.activity.healthmanagement.TrendLineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Data, trend and report screens of part `monitoring`, over the seeded readings of user 1 (latest pressure 146/92). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDataScreensTest {

    /**
     * The order matters: the server is started before signing in, and the click bookkeeping is
     * reset and permissions granted before any screen opens.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * The extras for the 血压 category of user 1, with the comma-joined function-type pair, the mmHg
     * unit and typeEid 43. The data, history and trend tests all start from this intent, so
     * changing it shifts each of them.
     */
    private static Intent pressure() {
        return new Intent().putExtra("fucationType", "10001,10002").putExtra("name", "血压").putExtra("unit", "mmHg")
                .putExtra("labId", "1").putExtra("uid", "1").putExtra("dataType", "1").putExtra("typeEid", "43");
    }

    /**
     * Polls the window's collected text until it contains the given string and returns waitFor's
     * result, so an assert on it fails when the text never appears.
     */
    private static boolean shows(Activity a, String text) {
        return TestSupport.waitFor(() -> TestSupport.texts(a.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void monitoringDataShowsTheLatestPressureWithItsFinding() {
        MonitoringDataVersionActivity a = TestSupport.start(MonitoringDataVersionActivity.class, pressure());
        // The window text is passed as the assert message, so a failure prints what the screen
        // really showed.
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()), shows(a, "146/92"));
        assertTrue(shows(a, "偏高范围"));
    }

    /** Picking the mother, who has no readings: the no-data panel replaces the reading and chart of the user before. */
    @Test
    public void monitoringDataOfAPersonWithNoReadingsHidesThePreviousReading() {
        MonitoringDataVersionActivity a = TestSupport.start(MonitoringDataVersionActivity.class, pressure());
        // Waiting for the first user's reading before switching matters: without it the test could
        // pass without a previous reading ever having been on screen.
        assertTrue(shows(a, "146/92"));
        Clicks.click(a.findViewById(R.id.rl_select_user));
        RecyclerView users = a.findViewById(R.id.rv_user_list);
        // The picker list loads asynchronously, so the rows are searched only after the name has
        // appeared in them.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(users).contains("李秀英")));
        // Only rows laid out as children of the RecyclerView are searched, so the name must be
        // within the first visible stretch of the list.
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView name = users.getChildAt(i).findViewById(R.id.tv_user_name);
            if (name.getText().toString().contains("李秀英")) {
                Clicks.click(name);
            }
        }
        // The choice takes effect only on this confirm click, not on the row click above.
        Clicks.click(a.findViewById(R.id.tv_define));
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.rl_three_layout).isShown()));
        // isShown is false if the view or any ancestor is hidden, so both the reading and the
        // chart must be off screen for this to pass.
        assertTrue(!a.findViewById(R.id.tv_measure_value).isShown() && !a.findViewById(R.id.line_char).isShown());
    }

    @Test
    public void weightEntryOpensWithTheRangeOfItsCategory() {
        // The 体重 category extras, with no typeEid, unlike pressure().
        Intent i = new Intent().putExtra("fucationType", "10020").putExtra("name", "体重").putExtra("unit", "kg")
                .putExtra("labId", "1").putExtra("uid", "1").putExtra("dataType", "1");
        MonitoringDataVersionActivity a = TestSupport.start(MonitoringDataVersionActivity.class, i);
        RecyclerView types = a.findViewById(R.id.rv_list);
        // Waits until the category list has an adapter with items, as a sign that the screen has
        // loaded its data.
        assertTrue(TestSupport.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0));
        // the seeded 68 kg of user 1 (172 cm) is graded by its BMI, as WeightBMIActivity grades it
        assertTrue(shows(a, "您本次测量的体重为68kg，BMI为23，属于正常范围。"));
        Clicks.click(a.findViewById(R.id.btn_input));
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // was started after it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(com.weltedor.shezheng.activity.OtherTypesMeasurementActivity.class.getName(), next.getComponent().getClassName());
        // The entry screen receives the range of its category as "min,max" text, here 0 to 300.
        assertEquals("0,300", next.getStringExtra("intervalValue"));
    }

    @Test
    public void monitoringHistoryShowsBothValuesOfTheLatestPressure() {
        MonitoringDataHistoryActivity a = TestSupport.start(MonitoringDataHistoryActivity.class, pressure());
        assertTrue(shows(a, "收缩压"));
        String t = TestSupport.texts(a.getWindow().getDecorView());
        // Checked as substrings of the whole window text, so 146 and 92 may match anywhere,
        // alongside the 90-140 range.
        assertTrue(t, t.contains("146") && t.contains("92") && t.contains("90-140"));
    }

    @Test
    public void trendLineShowsTheLatestPressureAndItsSections() {
        TrendLineActivity a = TestSupport.start(TrendLineActivity.class, pressure());
        assertTrue(shows(a, "146/92"));
        String t = TestSupport.texts(a.getWindow().getDecorView());
        // All three section labels must be present somewhere in the window, next to the latest
        // reading.
        assertTrue(t, t.contains("偏高") && t.contains("正常") && t.contains("偏低"));
    }

    /** Opened on 血压, the user picks 血糖, leaves for another screen and comes back: manual entry is still for 血糖. */
    @Test
    public void trendLineKeepsThePickedCategoryWhenTheScreenReturns() {
        // Built with a controller instead of TestSupport.start so that the test can drive the
        // lifecycle itself below.
        ActivityController<TrendLineActivity> c = Robolectric.buildActivity(TrendLineActivity.class, pressure()).setup();
        TrendLineActivity a = c.get();
        RecyclerView types = a.findViewById(R.id.rv_list);
        // More than one category is needed so that position 1 exists to scroll to.
        assertTrue(TestSupport.waitFor(() -> types.getAdapter().getItemCount() > 1));
        // Scrolling makes sure the 血糖 row is bound as a child, since the loop below looks only at
        // children.
        types.scrollToPosition(1);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(types).contains("血糖")));
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView name = types.getChildAt(i).findViewById(R.id.tv_type_name);
            // An exact text match, unlike the contains check used for the user picker.
            if ("血糖".contentEquals(name.getText())) {
                Clicks.click(name);
            }
        }
        // Walks the screen through leaving and coming back in Android's lifecycle order, with
        // pause and stop before restart, start and resume.
        c.pause().stop().restart().start().resume();
        // Lets any work posted during the resume run before the manual entry button is clicked.
        TestSupport.idle(1000);
        Clicks.click(a.findViewById(R.id.tv_manual_addition));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BloodSugarActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is read as "fuctionType", spelled as it stands. The pair "10006,10007" is
        // the same one the sugar entry test below sends.
        assertEquals("10006,10007", next.getStringExtra("fuctionType"));
    }

    @Test
    public void reportDetailsOfAPressureRecordShowsTheUserAndTheFinding() {
        // The report is fetched by record id 1 for user 1, with the same typeEid and function-type
        // pair as pressure().
        Intent i = new Intent().putExtra("reportDataId", "1").putExtra("userId", "1").putExtra("typeEid", "43")
                .putExtra("functionType", "10001,10002");
        ReportDetailsMonitoringActivity a = TestSupport.start(ReportDetailsMonitoringActivity.class, i);
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()), shows(a, "张三"));
        assertTrue(shows(a, "身高: 172"));
        // the record has no heart rate: its bar is drawn at 0 beside the two pressures
        com.github.mikephil.charting.charts.BarChart chart = a.findViewById(R.id.chart1);
        assertTrue(TestSupport.waitFor(() -> chart.getData() != null && chart.getData().getDataSetCount() == 3));
    }

    @Test
    public void healthMonitoringListsTheLatestReadings() {
        // No extras: the screen lists the latest readings of the signed-in user on its own.
        HealthMonitoringActivity a = TestSupport.start(HealthMonitoringActivity.class, null);
        assertTrue(shows(a, "血氧"));
        // "97" is matched anywhere in the window text once 血氧 has appeared.
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()).contains("97"));
    }

    @Test
    public void addMeasureDataStoresTheRulerValuesAndOpensTheReport() {
        // signed in as user 2, so that user 1's newest readings stay as seeded for the other screens' tests
        com.vondear.rxtool.RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "2");
        // Same category as pressure() but with the "functionType" key this entry screen receives.
        Intent i = new Intent().putExtra("functionType", "10001,10002").putExtra("typeEid", "43").putExtra("unit", "mmHg");
        AddMeasureDataActivity a = TestSupport.start(AddMeasureDataActivity.class, i);
        String t = TestSupport.texts(a.getWindow().getDecorView());
        // Before any input, the two rulers show their starting values of 115.0 and 80.0.
        assertTrue(t, t.contains("115.0") && t.contains("80.0"));
        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        // Polls with peek, which leaves the intent in place, so the getNextStartedActivity call
        // below can still take it.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailsMonitoringActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra("reportDataId");
        String readings = StubServer.dump("readings");
        // The stored row carries the same recordId as the report intent, user and owner 2,
        // function type 10001 and "115". The ruler shows 115.0, but the value is stored with no
        // decimal part.
        assertTrue(readings, readings.contains("\"recordId\":\"" + id + "\",\"userId\":\"2\",\"ownerId\":\"2\",\"funcationType\":\"10001\",\"value\":\"115\""));
    }

    @Test
    public void addMeasureDataSpokenWithAWordBeforeTheNumberStillOpensTheReport() {
        com.vondear.rxtool.RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "2");
        Intent i = new Intent().putExtra("functionType", "10001,10002").putExtra("typeEid", "43").putExtra("unit", "mmHg");
        AddMeasureDataActivity a = TestSupport.start(AddMeasureDataActivity.class, i);
        // The speak helper comes from DevicesInputScreensTest. The phrase puts words before each
        // number, and this test checks only that a report still opens.
        com.weltedor.shezheng.activity.healthequepment.DevicesInputScreensTest.speak(a.findViewById(R.id.btn_long_voice), "收缩压是128，舒张压82");
        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
    }

    @Test
    public void otherTypeAddVoiceStoresTheSpokenSugarsAndOpensTheirReport() {
        com.vondear.rxtool.RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "2");
        Intent i = new Intent().putExtra("functionType", "10006,10007").putExtra("unit", "mmol/L").putExtra("typeEid", "44");
        OtherTypeAddVoiceActivity a = TestSupport.start(OtherTypeAddVoiceActivity.class, i);
        // Waiting for the second field's label with its unit shows the screen has laid out both
        // sugar fields before the voice input.
        assertTrue(shows(a, "餐后血糖（mmol/L）"));
        com.weltedor.shezheng.activity.healthequepment.DevicesInputScreensTest.speak(a.findViewById(R.id.btn_long_voice), "空腹血糖5.4，餐后血糖7.8");
        String t = TestSupport.texts(a.getWindow().getDecorView());
        assertTrue(t, t.contains("5.4") && t.contains("7.8"));
        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        String readings = StubServer.dump("readings");
        // Both rows must share this prefix, so both sugars are stored under the one recordId
        // handed to the report.
        String record = "\"recordId\":\"" + next.getStringExtra("reportDataId") + "\",\"userId\":\"2\",\"ownerId\":\"2\",";
        assertTrue(readings, readings.contains(record + "\"funcationType\":\"10006\",\"value\":\"5.4\"")
                && readings.contains(record + "\"funcationType\":\"10007\",\"value\":\"7.8\""));
        // The report is started with the very intent the entry screen produced, so it reads the
        // record that was just stored.
        ReportDetailsMonitoringActivity r = TestSupport.start(ReportDetailsMonitoringActivity.class, next);
        assertTrue(shows(r, "您本次测量的空腹血糖为5.4mmol/L"));
        assertTrue(shows(r, "您本次测量的餐后血糖为7.8mmol/L"));
    }

    @Test
    public void beatSignsListTheSignsOfTheServer() {
        // BeatZhengActivity takes the user as "byUserId" rather than "uid".
        BeatZhengActivity a = TestSupport.start(BeatZhengActivity.class, new Intent().putExtra("byUserId", "1"));
        assertTrue(shows(a, "脉搏"));
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.getWindow().getDecorView()).contains("脾虚证")));
        // Besides listing 脾虚证, the page must not also show its 暂无报告 no-report text.
        assertTrue(!TestSupport.texts(a.getWindow().getDecorView()).contains("暂无报告"));
    }

    @Test
    public void diagnosticReportShowsItsTitleAndInvitesAMeasurement() {
        Intent i = new Intent().putExtra("byUserId", "1").putExtra("diseaseType", "1").putExtra("titleName", "高血压").putExtra("type", "1");
        DiagnosticReportActivity a = TestSupport.start(DiagnosticReportActivity.class, i);
        assertTrue(shows(a, "高血压"));
        // "测一" is matched as a substring of the invitation to measure.
        assertTrue(shows(a, "测一"));
    }

    @Test
    public void deviceHistoryListsTheReadingsTheDeviceSent() {
        // The device is selected by its eid and serial number extras for user 1.
        Intent i = new Intent().putExtra("byUserId", "1").putExtra("eid", "43").putExtra("sn", "860000000000001");
        LocalMeasurementHistoryAcitivy a = TestSupport.start(LocalMeasurementHistoryAcitivy.class, i);
        RecyclerView rv = a.findViewById(R.id.rv_date);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        assertTrue(shows(a, "146/92"));
        // The no-data text must be absent once the rows are there.
        assertTrue(!TestSupport.texts(a.getWindow().getDecorView()).contains("暂无数据"));
        Clicks.click(a.findViewById(R.id.rl_more));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailsMonitoringActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("50", next.getStringExtra("typeEid")); // the newest reading: blood oxygen
    }

    @Test
    public void retestPageLoadsTheGivenAddress() {
        Intent i = new Intent().putExtra("url", "http://app.example/retest.html").putExtra("userId", "1");
        RetestWebViewActivity a = TestSupport.start(RetestWebViewActivity.class, i);
        WebView web = a.findViewById(R.id.wv_retest);
        // The userId extra is appended to the given url as a "?userId=" query parameter, here
        // giving the url followed by "?userId=1".
        assertEquals("http://app.example/retest.html?userId=1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly. A view
     * is checked before its children, children go in index order, and null is returned when
     * nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                View f = findText(((android.view.ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
