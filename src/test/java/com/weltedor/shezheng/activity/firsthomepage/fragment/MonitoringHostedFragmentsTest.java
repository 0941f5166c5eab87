/*
 * Starts monitoring screens and fragments against the stub server as a signed-in user, then waits
 * for seeded data to show in their views. Some are started inside the activity that hosts them;
 * others are added by hand to a bare FragmentActivity. pressure builds the extras that the history
 * and trend-line screens read. fragment finds an attached fragment by type, and shows polls a
 * view's texts. The last test edits the devices table before the fragment loads, then drives the
 * LinkKit stub's subscription and delivery and reads back what the server stored.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.google.gson.JsonObject;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.MonitoringDataHistoryActivity;
import com.weltedor.shezheng.activity.healthmanagement.TrendLineActivity;
import com.weltedor.shezheng.fragment.MonitoringDataFragment;
import com.weltedor.shezheng.fragment.NewHealthManagementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;
import server.StubServer;

/** Fragments of part `monitoring` inside the screens that host them (or a plain host when that is not one of the part). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringHostedFragmentsTest {

    /**
     * Runs before each test: the stub server is brought up before signing in, then Clicks is reset
     * and permissions are granted, so every screen below loads over that server as that user.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * Every extra is a string under the exact key the screens read, and only dataType varies
     * between callers; typeEid "43" matches the levelType the device tests use for pressure.
     */
    private static Intent pressure(String dataType) {
        return new Intent().putExtra("fucationType", "10001,10002").putExtra("name", "血压").putExtra("unit", "mmHg")
                .putExtra("labId", "1").putExtra("uid", "1").putExtra("dataType", dataType).putExtra("typeEid", "43");
    }

    /**
     * Scans the support fragment manager's current fragments and returns the first instance of the
     * class, or null while none is attached, so callers can poll it inside waitFor.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * A null view never matches, so the wait runs out and returns false instead of throwing inside
     * the lambda.
     */
    private static boolean shows(View v, String text) {
        return TestSupport.waitFor(() -> v != null && TestSupport.texts(v).contains(text));
    }

    @Test
    public void historyScreenShowsTheLatestValuesAndThenTheRecordList() {
        MonitoringDataHistoryActivity a = TestSupport.start(MonitoringDataHistoryActivity.class, pressure("1"));
        // The fragment is attached after the activity starts, so the test polls for it before
        // reading its view.
        assertTrue(TestSupport.waitFor(() -> fragment(a, MeasureMonitoringDataFragment.class) != null));
        View data = fragment(a, MeasureMonitoringDataFragment.class).getView();
        // The texts of the view are the failure message, so a missing label shows what was on
        // screen instead.
        assertTrue(TestSupport.texts(data), shows(data, "收缩压"));
        assertTrue(TestSupport.texts(data).contains("146"));
        TextView date = data.findViewById(R.id.tv_date_time);
        // The date's laid-out text height plus its compound top and bottom padding must fit in the
        // view's height, so the line is not clipped vertically.
        assertTrue(date.getLayout().getHeight() + date.getCompoundPaddingTop() + date.getCompoundPaddingBottom() <= date.getHeight());
        // blood pressure shows its own values: the one-value types' reading stays hidden with its box
        assertFalse(data.findViewById(R.id.tv_other_value).isShown());
        TabLayout tabs = a.findViewById(R.id.id_tablayout);
        // Selecting tab 1 and idling 300 ms gives the host time to switch pages before the history
        // fragment is looked up.
        tabs.getTabAt(1).select();
        TestSupport.idle(300);
        MeasureMonitoringHistoryFragment list = fragment(a, MeasureMonitoringHistoryFragment.class);
        assertNotNull(list);
        RecyclerView rv = list.getView().findViewById(R.id.rv_report_list);
        // Passes once the adapter is set and holds at least one record; an adapter that is set but
        // empty keeps the wait going.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
    }

    /** The seed has no category of dataType "2", so the history-only page is shown as its screen shows it: added, then given its type. */
    @Test
    public void historyOnlyPageListsTheRecordsOfTheType() {
        // The bare host is built and set up first; the app theme is then applied before the
        // fragment is added, so its layout inflates under that theme.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MeasureMonitoringHistoryFragment2 f = new MeasureMonitoringHistoryFragment2();
        // commitNow attaches the fragment synchronously, so getView is already non-null on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // setData is called only after the fragment is attached, in the order the class comment
        // describes.
        f.setData("体温", "10011", "1");
        RecyclerView rv = f.getView().findViewById(R.id.rv_report_list);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
    }

    @Test
    public void trendLineHostsTheMonitoringDataPage() {
        TrendLineActivity a = TestSupport.start(TrendLineActivity.class, pressure("1"));
        assertTrue(TestSupport.waitFor(() -> fragment(a, MonitoringDataFragment.class) != null));
        View page = fragment(a, MonitoringDataFragment.class).getView();
        assertTrue(TestSupport.texts(page), shows(page, "146"));
    }

    @Test
    public void communityTrendsListThePostsOfTheType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // getinitIndex builds the fragment for index "0", and it is committed the same way as the
        // other bare-host fragments.
        Fragment f = TrendsFragment.getinitIndex("0");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.rv_community_list);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void healthManagementPageShowsTheFamilyAndTheirData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        NewHealthManagementFragment f = new NewHealthManagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertTrue(TestSupport.texts(f.getView()), shows(f.getView(), "本人"));
        RecyclerView devices = f.getView().findViewById(R.id.rv_znsb);
        // Every row counts as laid out only when the RecyclerView's child count equals the
        // adapter's item count, that is, when no row falls outside the visible height.
        assertTrue("every device row is laid out", TestSupport.waitFor(() -> devices.getAdapter() != null && devices.getChildCount() == devices.getAdapter().getItemCount()));
    }

    @Test
    public void healthManagementShowsTheSmartDataAgainForAMemberWhoHasIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        NewHealthManagementFragment f = new NewHealthManagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View card = f.getView().findViewById(R.id.cv_data);
        RecyclerView users = f.getView().findViewById(R.id.rv_user_id);
        // Waits for at least two member rows and a visible data card before any tap, because the
        // clicks below use child indexes 0 and 1.
        assertTrue(TestSupport.waitFor(() -> users.getChildCount() > 1 && card.getVisibility() == View.VISIBLE));
        // the mother has no smart data: the card goes; back to the account, whose data shows again
        Clicks.click(users.getChildAt(1));
        assertTrue(TestSupport.waitFor(() -> card.getVisibility() == View.GONE));
        Clicks.click(users.getChildAt(0));
        assertTrue(TestSupport.waitFor(() -> card.getVisibility() == View.VISIBLE));
    }

    /** Two thermohygrometers: the user taps the history of one, and the other pushes its reading; it is stored under the one that sent it. */
    @Test
    public void healthManagementStoresAPushedReadingUnderTheDeviceThatSentIt() {
        // Gives the seeded device with serial TH20260001 the model wz0001 before the fragment
        // loads, so two devices of that model are listed.
        JsonObject model = new JsonObject();
        model.addProperty("deviceModel", "wz0001");
        Store.table("devices").update(Store.table("devices").first("sn", "TH20260001").get("id").getAsString(), model);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        NewHealthManagementFragment f = new NewHealthManagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView devices = f.getView().findViewById(R.id.rv_znsb);
        LinkKit kit = LinkKit.getInstance();
        // Waits for a second device row and for the kit to hold the topic subscription, because
        // delivery below depends on that subscription.
        assertTrue(TestSupport.waitFor(() -> devices.getChildCount() > 1 && kit.getSubscriptions().contains("/pk1/1/user/get")));
        // Taps the history entry of the second row, which selects a device before the push
        // arrives.
        Clicks.click(devices.getChildAt(1).findViewById(R.id.tv_ai_device_history));
        // The payload names WZ0001A as its TargetDevice, and deliver must report true for the
        // assertion to pass.
        assertTrue(kit.deliver("/pk1/1/user/get", "{\"cmd\":3,\"TargetDevice\":\"WZ0001A\",\"params\":{\"IndoorTemperature\":26,\"electricity\":80}}"));
        // Polls the dump until any reading with an sn field has been stored.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("deviceReadings").contains("\"sn\":\"")));
        String stored = StubServer.dump("deviceReadings");
        // Passes only if the stored reading carries WZ0001A and TH20260001 appears nowhere in the
        // dump, so a reading filed under the tapped device fails.
        assertTrue(stored, stored.contains("\"sn\":\"WZ0001A\"") && !stored.contains("TH20260001"));
    }
}
