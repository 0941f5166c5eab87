/*
 * Robolectric tests that drive the temperature and humidity monitoring screen and the screens it
 * opens. Each test starts the activity with a device's extras and polls with TestSupport.waitFor
 * until a pager fragment has drawn its data. It then switches the pager to item 1 for the readings
 * list and taps a row. nextScreen pulls out the explicit intent that the tap started, and
 * TestSupport.start receives that same intent, so the next screen gets its extras. page finds a
 * pager fragment's view by class, and setUp calls TestSupport.server and then signIn before every
 * test.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.mqtt.manager.activity.TemAndHumNewDetailsActivity;
import com.weltedor.shezheng.fragment.ListTemAndHumFragment;
import com.weltedor.shezheng.fragment.TredTemAndHumFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A temperature/humidity device's readings: their trend and list, one reading's findings and its house-germ risk. */
@RunWith(RobolectricTestRunner.class)
public class TemAndHumMonitoringScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @After
    public void tearDown() {
        TestSupport.idle(100);
    }

    /**
     * Returns the next started intent that names a component and skips any that name none. Inside
     * the poll, each intent at the head of the queue whose getComponent() is null is popped and
     * dropped. The lambda is true once an intent with a component is at the head, and the final
     * getNextStartedActivity pops that intent. If waitFor reports false, the assertTrue fails
     * instead of anything being returned.
     */
    private static Intent nextScreen(Activity a) {
        assertTrue(TestSupport.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(a).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
            }
            return i != null;
        }));
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Scans the activity's support fragment manager for the first fragment of class cls and
     * returns its view. It returns null when no such fragment is there yet, which is why every
     * caller checks for null inside a waitFor poll.
     */
    private static View page(TemperatureAndHumidityMonitoringDataActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void deviceReadingsShowAsTrendAndListAndAReadingOpensItsFindings() {
        // These extras are the same in every test except the device code and model. Here it is
        // WZ0001A/wz0001, whose trend page fills the indoor temperature chart; the air box test
        // uses WZ0002A/wz0002.
        Intent in = new Intent();
        in.putExtra("byUserId", "1");
        in.putExtra("functionType", "1");
        in.putExtra("deviceCode", "WZ0001A");
        in.putExtra("deviceModel", "wz0001");
        in.putExtra("isOrOffLine", "1");
        TemperatureAndHumidityMonitoringDataActivity a = TestSupport.start(TemperatureAndHumidityMonitoringDataActivity.class, in);
        // LineChart.getData() is null until data has been set. So the poll waits for the trend
        // fragment to exist and to have filled its chart before the entry count is checked.
        assertTrue(TestSupport.waitFor(() -> {
            View trend = page(a, TredTemAndHumFragment.class);
            return trend != null && ((LineChart) trend.findViewById(R.id.line_char_indoor_tem)).getData() != null;
        }));
        LineChart indoor = page(a, TredTemAndHumFragment.class).findViewById(R.id.line_char_indoor_tem);
        assertTrue(indoor.getData().getEntryCount() > 0);

        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(1);
        // A one-element array lets the lambda pass the found RecyclerView back out, because a
        // lambda can only capture effectively final locals.
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(TestSupport.waitFor(() -> {
            View list = page(a, ListTemAndHumFragment.class);
            rows[0] = list == null ? null : list.findViewById(R.id.rv_data_list);
            return rows[0] != null && rows[0].getChildCount() > 0;
        }));
        String shown = TestSupport.texts(rows[0]);
        // The shown text is the assert message, so a failure prints what the rows actually
        // displayed.
        assertTrue(shown, shown.contains("23.4℃") && shown.contains("33%"));
        View first = rows[0].getChildAt(0).findViewById(R.id.rl_layout);
        first.performClick();
        Intent details = nextScreen(a);
        assertEquals(TemAndHumNewDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Starting details with the captured intent carries the tapped reading's extras into that
        // screen, such as indoorHumidity, which is used at the end.
        TemAndHumNewDetailsActivity d = TestSupport.start(TemAndHumNewDetailsActivity.class, details);
        RecyclerView findings = d.findViewById(R.id.rc_list);
        // Waits for exactly three findings; row 1 is expected to be the indoor humidity finding
        // marked low (偏低).
        assertTrue(TestSupport.waitFor(() -> findings.getAdapter() != null && findings.getAdapter().getItemCount() == 3));
        String humidity = TestSupport.texts(AccountSupport.row(findings, 1));
        assertTrue(humidity, humidity.contains("室内湿度") && humidity.contains("偏低"));
        d.findViewById(R.id.btn_fx).performClick();
        Intent risk = nextScreen(d);
        assertEquals(NewDiseaseRiskIndexOfHouseGermsActivity.class.getName(), risk.getComponent().getClassName());

        NewDiseaseRiskIndexOfHouseGermsActivity r = TestSupport.start(NewDiseaseRiskIndexOfHouseGermsActivity.class, risk);
        RecyclerView kinds = r.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3));
        assertTrue(TestSupport.texts(kinds).contains("病毒类"));
        // The risk screen's number must equal the details intent's indoorHumidity extra plus a
        // percent sign. For example, an extra of "33" must show as "33%".
        assertEquals(details.getStringExtra("indoorHumidity") + "%", ((TextView) r.findViewById(R.id.tv_ss_number)).getText().toString());
    }

    /** The screen made again, as after a rotation: its list tab shows the device's readings again. */
    @Test
    public void theReadingsListShowsAgainWhenTheScreenIsMadeAgain() {
        // Built through buildActivity with an explicit component, so the ActivityController can
        // recreate it later. setup() takes it through create, start and resume.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TemperatureAndHumidityMonitoringDataActivity.class);
        in.putExtra("byUserId", "1");
        in.putExtra("functionType", "1");
        in.putExtra("deviceCode", "WZ0001A");
        in.putExtra("deviceModel", "wz0001");
        in.putExtra("isOrOffLine", "1");
        ActivityController<TemperatureAndHumidityMonitoringDataActivity> c = Robolectric.buildActivity(TemperatureAndHumidityMonitoringDataActivity.class, in).setup();
        ((ViewPager) c.get().findViewById(R.id.id_viewpager)).setCurrentItem(1);
        // Lets the pager switch and the list's loading settle before the activity is recreated.
        TestSupport.idle(500);
        // recreate destroys this instance and builds a new one. Afterwards c.get() returns the new
        // activity, so the poll calls c.get() each time instead of holding the old reference.
        c.recreate();
        assertTrue(TestSupport.waitFor(() -> {
            View list = page(c.get(), ListTemAndHumFragment.class);
            RecyclerView rows = list == null ? null : list.findViewById(R.id.rv_data_list);
            return rows != null && TestSupport.texts(rows).contains("23.4℃");
        }));
    }

    @Test
    public void airBoxReadingsShowFormaldehydeAndPm25() {
        Intent in = new Intent();
        in.putExtra("byUserId", "1");
        in.putExtra("functionType", "1");
        in.putExtra("deviceCode", "WZ0002A");
        in.putExtra("deviceModel", "wz0002");
        in.putExtra("isOrOffLine", "1");
        TemperatureAndHumidityMonitoringDataActivity a = TestSupport.start(TemperatureAndHumidityMonitoringDataActivity.class, in);
        // Waits on the PM chart rather than the indoor temperature chart used for wz0001. It then
        // expects the formaldehyde chart to hold 2 entries and the PM block to be visible.
        assertTrue(TestSupport.waitFor(() -> {
            View trend = page(a, TredTemAndHumFragment.class);
            return trend != null && ((LineChart) trend.findViewById(R.id.line_pm)).getData() != null;
        }));
        View trend = page(a, TredTemAndHumFragment.class);
        assertEquals(2, ((LineChart) trend.findViewById(R.id.line_hcho)).getData().getEntryCount());
        assertEquals(View.VISIBLE, trend.findViewById(R.id.ll_pm).getVisibility());

        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(1);
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(TestSupport.waitFor(() -> {
            View list = page(a, ListTemAndHumFragment.class);
            rows[0] = list == null ? null : list.findViewById(R.id.rv_data_list);
            return rows[0] != null && rows[0].getChildCount() > 0;
        }));
        String shown = TestSupport.texts(rows[0]);
        // "0.11" and "81" are the formaldehyde and PM2.5 values expected somewhere in this
        // device's list rows.
        assertTrue(shown, shown.contains("0.11") && shown.contains("81"));
    }

    @Test
    public void aTappedReadingOfADaySendsItsOwnValues() throws Exception {
        // two readings of one day, reported by the device
        for (String values : new String[]{"indoorTemp=20.5&indoorHumidity=41", "indoorTemp=24.5&indoorHumidity=57"}) {
            // Each pass posts one reading. setDoOutput(true) turns the request into a POST with a
            // body, and getInputStream makes HttpURLConnection complete the request and wait for
            // the reply. So each upload finishes before the next one starts.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://api.example/getDeviceInformation").openConnection();
            c.setDoOutput(true);
            // Both readings share user 1, device WZ0001A and the outdoor values. Only indoor
            // temperature and humidity differ (20.5/41 and 24.5/57), so the two rows can be told
            // apart.
            c.getOutputStream().write(("userId=1&deviceCode=WZ0001A&outdoorTemp=5.0&outdoorHumidity=60&" + values).getBytes("UTF-8"));
            c.getInputStream().close();
        }
        Intent in = new Intent();
        in.putExtra("byUserId", "1");
        in.putExtra("functionType", "1");
        in.putExtra("deviceCode", "WZ0001A");
        in.putExtra("deviceModel", "wz0001");
        in.putExtra("isOrOffLine", "1");
        TemperatureAndHumidityMonitoringDataActivity a = TestSupport.start(TemperatureAndHumidityMonitoringDataActivity.class, in);
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(1);
        RecyclerView[] day = new RecyclerView[1];
        // Polls for a day whose inner rv_data_detail list has exactly two rows, matching the two
        // posted readings. days != null in the loop condition makes a missing list count as no
        // match. The loop does not stop at a match, so the last matching day is kept.
        assertTrue(TestSupport.waitFor(() -> {
            View list = page(a, ListTemAndHumFragment.class);
            RecyclerView days = list == null ? null : list.findViewById(R.id.rv_data_list);
            for (int i = 0; days != null && i < days.getChildCount(); i++) {
                RecyclerView rows = days.getChildAt(i).findViewById(R.id.rv_data_detail);
                if (rows.getChildCount() == 2) day[0] = rows;
            }
            return day[0] != null;
        }));
        View first = day[0].getChildAt(0);
        first.findViewById(R.id.rl_layout).performClick();
        Intent details = nextScreen(a);
        // Values are read from the tapped row itself, so the test passes only if the intent
        // carries that row's readings. For example, a row showing 41% must send indoorHumidity
        // "41" and 20.5℃ must send indoorTemp "20.5".
        String humidity = ((TextView) first.findViewById(R.id.tv_indoor_hum_value)).getText().toString();
        String temp = ((TextView) first.findViewById(R.id.tv_indoor_tem_value)).getText().toString();
        assertEquals(humidity, details.getStringExtra("indoorHumidity") + "%");
        assertEquals(temp, details.getStringExtra("indoorTemp") + "℃");
    }
}
