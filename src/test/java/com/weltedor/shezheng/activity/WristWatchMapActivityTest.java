/*
 * Tests the wrist watch home screen and the watch chat under Robolectric against the stub server
 * as a signed-in user. Small helpers read a TextView's text, click and then idle, and fetch the
 * next started intent that names a component. The main test seeds a stroke report and checks that
 * the report button refuses before a watch is chosen. It then picks the watch through the switch
 * dialog, waits for the readings and the score, and follows the report and measure buttons to
 * their screens.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.stroke.ExclusionFactorsActivity;
import com.weltedor.shezheng.stroke.StrokeAnalysisReportActivity;
import com.weltedor.shezheng.stroke.StrokeScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wrist watch's home: choosing the watch, its readings and newest stroke report, and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class WristWatchMapActivityTest {
    /**
     * The device code that the measure screen must receive and that the chat is opened with.
     */
    static final String WATCH = "860000000000001";

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after each click lets queued work run, so its effect is visible and the next
        // click is not held back.
        TestSupport.idle(150);
    }

    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Started intents with no component are skipped; the result is null once the queue is
        // empty.
        while (i != null && i.getComponent() == null) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    @Test
    public void choosingTheWatchShowsItsReadingsAndNewestReport() throws Exception {
        // Seeds a stroke report on the stub; the report button must later pass on exactly this
        // record id.
        String recordId = StrokeScreensTest.seedReport("1", "150");
        // The hub opens this screen with no extras: the user picks the watch first.
        WristWatchMapActivity a = TestSupport.start(WristWatchMapActivity.class, null);
        TestSupport.idle(500);
        click(a, R.id.btn_see_report);
        // Before a watch is chosen there is no report to open, so the button only toasts.
        assertEquals("还没有报告,请先测量!", ShadowToast.getTextOfLatestToast());

        assertFalse(a.findViewById(R.id.rl_dialog_replace_watch).isShown());
        click(a, R.id.rl_switch_watch);
        assertTrue(a.findViewById(R.id.rl_dialog_replace_watch).isShown());
        assertTrue(a.findViewById(R.id.spv_list).isShown());
        // Selecting in the dialog closes it and starts loading that watch's readings.
        click(a, R.id.tv_watch_select);
        assertFalse(a.findViewById(R.id.rl_dialog_replace_watch).isShown());
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_blood_pressure_value).equals("146/92")));
        assertEquals("76", text(a, R.id.tv_heart_rate_value));
        // "--" is the score before it loads, so the wait is for a real, non-empty value.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_total_score).length() > 0
                && !text(a, R.id.tv_total_score).equals("--")));
        assertTrue(text(a, R.id.tv_level_describe).endsWith("危"));

        click(a, R.id.btn_see_report);
        Intent report = next(a);
        assertEquals(StrokeAnalysisReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(recordId, report.getStringExtra("recordId"));

        click(a, R.id.btn_measure);
        // Measuring leads to the exclusion-factor screen for the chosen watch, carried as
        // "deviceCode".
        Intent measure = next(a);
        assertEquals(ExclusionFactorsActivity.class.getName(), measure.getComponent().getClassName());
        assertEquals(WATCH, measure.getStringExtra("deviceCode"));
    }

    @Test
    public void chatListsTheWatchMessages() {
        ChatUiActivity a = TestSupport.start(ChatUiActivity.class, new Intent().putExtra("deviceCode", WATCH));
        // The messages are looked for anywhere in the window's decor view once the chat has loaded
        // them.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.getWindow().getDecorView()).contains("今天记得按时吃药哦")));
    }
}
