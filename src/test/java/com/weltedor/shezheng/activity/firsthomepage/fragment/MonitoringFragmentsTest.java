/*
 * Robolectric tests that host each monitoring fragment in a bare FragmentActivity with the app
 * theme and check its layout, banner, chart settings and dialog. show builds a new host per
 * fragment and commits the fragment at once. reachable asks for the view to be scrolled on screen
 * and checks it is shown whole. The health-page test subscribes a collector on the default
 * EventBus while the pages are shown, to check that each one posts its own message type.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Fragments of part `monitoring` in activity.firsthomepage.fragment; none is hosted by a built class, so a plain host shows them. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringFragmentsTest {

    /** Collects the MessageEvent types posted on the bus. */
    public static class Events {
        /**
         * Types in the order the events were received.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            types.add(e.getType());
        }
    }

    @org.junit.Before
    public void setUp() {
        Clicks.reset();
    }

    /**
     * Each call creates a new host, so fragments shown one after another don't share an activity.
     */
    private static View show(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // commitNow adds the fragment at once, so its view exists when this returns, and the short
        // idle lets posted work run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestSupport.idle(100);
        return f.getView();
    }

    /** The view has a height and, brought on screen as a scroll container would, shows whole in the window. */
    private static boolean reachable(View v) {
        // Passing true asks for the scroll to be done at once instead of animated.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        TestSupport.idle(10);
        Rect seen = new Rect();
        // A visible height equal to the view's own height means no part of it is clipped by the
        // window or a scroll container.
        return v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    private static int bannerPages(View root) {
        ViewGroup banner = root.findViewById(R.id.banner_perfect);
        // Takes the banner's first child as its ViewPager and counts all the adapter's pages.
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void plainMonitoringPagesShowTheirLayouts() {
        // The five Ai pages get the same checks: the reading field exists, and both the device
        // search and user picker can be brought fully on screen.
        BaseFragment[] ai = {new AiBloodFatFragment(), new AiBloodOxygenFragment(), new AiBloodPressureFragment(),
                new AiBloodSugarFragment(), new AiUricAcidFragment()};
        for (BaseFragment f : ai) {
            View v = show(f);
            assertNotNull(f.getClass().getSimpleName(), v.findViewById(R.id.tv_measure_value));
            assertTrue("搜索蓝牙设备 and 选择用户 reachable", reachable(v.findViewById(R.id.tv_search_bluetooth)) && reachable(v.findViewById(R.id.tv_select_user)));
        }
        assertNotNull(show(new MonitoringListFragment()));
        View heart = show(new AiHeartRateFragment());
        LineChart chart = heart.findViewById(R.id.line_char);
        // With no readings, the heart-rate chart starts empty with an x axis maximum of 10.
        assertEquals(0, chart.getData().getEntryCount());
        assertEquals(10f, chart.getXAxis().getAxisMaximum(), 0f);
        View trend = show(new TrendChartFragment());
        TextView date = trend.findViewById(R.id.tv_date);
        // The date text's laid-out height plus its padding must fit inside the view, so the text
        // is not cut off.
        assertTrue(date.getLayout().getHeight() + date.getCompoundPaddingTop() + date.getCompoundPaddingBottom() <= date.getHeight());
        Clicks.click(trend.findViewById(R.id.btn_see_report));
        // After the report button is clicked, the trend chart's left axis maximum is 300.
        assertEquals(300f, ((LineChart) trend.findViewById(R.id.line_char)).getAxisLeft().getAxisMaximum(), 0f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void healthPagesShowTheirBannerAndAnnounceThemselvesOnFirstShow() {
        Events events = new Events();
        // Registered before the pages are shown so the events they post on first show are
        // collected. The finally block unregisters it even when an assert fails, so no subscriber
        // is left on the shared bus.
        EventBus.getDefault().register(events);
        try {
            View fat = show(new BloodFatFragment());
            assertEquals(3, bannerPages(fat));
            assertTrue("the reading and 今日步数 reachable", reachable(fat.findViewById(R.id.tv_fat_value)) && reachable(fat.findViewById(R.id.tv_today_steps_name)));
            View sugar = show(new BloodSugarFragment());
            assertEquals(3, bannerPages(sugar));
            assertTrue("the reading and 今日步数 reachable", reachable(sugar.findViewById(R.id.tv_sugar_value)) && reachable(sugar.findViewById(R.id.tv_today_steps_name)));
            View uric = show(new UricAcidFragment());
            assertEquals(3, bannerPages(uric));
            assertTrue("the reading and 今日步数 reachable", reachable(uric.findViewById(R.id.tv_uric_acid_value)) && reachable(uric.findViewById(R.id.tv_today_steps_name)));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // containsAll ignores order and extra events, and the collected list is printed on
        // failure.
        assertTrue(events.types.toString(), events.types.containsAll(java.util.Arrays.asList(99904, 99903, 99905)));
    }

    @Test
    public void uricAcidWeatherIconOpensAndClosesTheWeatherDialog() {
        View root = show(new UricAcidFragment());
        // The weather icon opens a dialog, found as the latest one, whose close button must
        // dismiss it.
        Clicks.click(root.findViewById(R.id.iv_weather));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getWindow().findViewById(R.id.iv_close).performClick();
        assertFalse(d.isShowing());
    }
}
