/*
 * Robolectric tests for the weight and BMI screen, the home tabs' weight and 血脂 pages, the BMI
 * explanation dialog and the smart devices screen, all against the stub server with a signed-in
 * user. text reads a TextView by id, drag feeds a horizontal swipe into a ruler, and tab finds the
 * fragment view of a named home tab once its reading has arrived. The tests that store a weight
 * check the stub server's "readings" table through StubServer.dump, either as user 2 or by
 * counting matching rows before and after.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Screens of part `monitoring` in activity.firsthomepage: weight and BMI, smart devices. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringScreensTest {

    /**
     * The server is started before signing in, and click bookkeeping is reset so that earlier
     * clicks don't block this test's first click.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
    }

    /**
     * Casts to TextView, so an id that names another kind of view throws ClassCastException, and a
     * missing id throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends down, move and up events at height 10, starting at x 400, moving half of dx by 50 ms
     * and all of it by 100 ms, all with the same down time. A negative dx drags left.
     */
    private static void drag(View v, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = 400;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    public void weightBmiShowsTheLatestWeight() {
        WeightBMIActivity a = TestSupport.start(WeightBMIActivity.class, null);
        View root = a.getWindow().getDecorView();
        // The BMI line starting with "BMI: " marks that the data has loaded, and only then is the
        // seeded weight of 68 checked.
        assertTrue(TestSupport.waitFor(() -> text(root, R.id.tv_bmi_value).startsWith("BMI: ")));
        assertEquals("68", text(root, R.id.tv_weight_value));
        assertTrue(text(root, R.id.tv_weight_title), text(root, R.id.tv_weight_title).startsWith("您的体型: "));
    }

    /** User 2 has no weight or height yet (and user 1's weight stays as seeded for the other tests): the server's messages, and a record. */
    @Test
    public void weightBmiWithNoWeightShowsTheServersMessageAndRecordsANewOne() {
        // Switching the stored user_id to 2 before the screen starts makes it load user 2's empty
        // data.
        com.vondear.rxtool.RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "2");
        WeightBMIActivity a = TestSupport.start(WeightBMIActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> "暂无体重数据，请先录入".equals(ShadowToast.getTextOfLatestToast())));
        // With no weight, the BMI line stays empty instead of showing its "BMI: " prefix.
        assertEquals("", text(root, R.id.tv_bmi_value));

        // The entry panel is hidden until btn_add_record is clicked.
        assertEquals(View.GONE, a.findViewById(R.id.rl_two).getVisibility());
        Clicks.click(a.findViewById(R.id.btn_add_record));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_two).getVisibility());
        // the entry panel has its own background over the dimmed page, so its words don't mix with the page's
        assertNotNull(((View) a.findViewById(R.id.tv_weight).getParent()).getBackground());
        // The ruler starts at 30.0.
        assertEquals("30.0", text(root, R.id.tv_measure_value));
        // dx is multiplied by the display density so the swipe covers the same dp on any screen,
        // and the leftward drag must raise the value above 30.
        drag(a.findViewById(R.id.ruler_low), -40 * 8 * a.getResources().getDisplayMetrics().density);
        String chosen = text(root, R.id.tv_measure_value);
        assertTrue(chosen, Float.parseFloat(chosen) > 30f);
        // Keeps the digits before the decimal point, because the stored value has no decimal part,
        // so "45.0" would be looked for as "45".
        String kg = chosen.substring(0, chosen.indexOf('.'));

        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("添加成功")));
        assertEquals(View.GONE, a.findViewById(R.id.rl_two).getVisibility());
        // the weight is stored; user 2 has no height yet, so the reload asks for it instead of showing a BMI
        assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("请先完善身高信息")));
        // The stored row must carry user and owner 2, function type 10020 and the whole-kilogram
        // value taken above.
        assertTrue(StubServer.dump("readings").contains("\"userId\":\"2\",\"ownerId\":\"2\",\"funcationType\":\"10020\",\"value\":\"" + kg + "\""));
    }

    /** The page of the home tabs (TestListAddTypeActivity) whose tab names the type, once its reading has come. */
    private static View tab(TestListAddTypeActivity a, String type) {
        // Each poll scans every fragment in the manager, matches its "index" argument to the
        // pager's title for that position, and keeps the last match. The one-slot array lets the
        // lambda set a result.
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.viewPager_perfect);
        View[] page = new View[1];
        assertTrue(TestSupport.waitFor(() -> {
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                String index = f.getArguments() == null ? null : f.getArguments().getString("index");
                if (index != null && f.getView() != null && type.contentEquals(pager.getAdapter().getPageTitle(Integer.parseInt(index)))) {
                    page[0] = f.getView();
                }
            }
            // "--" is the placeholder in that field before the tab's reading arrives, so waiting
            // until it changes means the page has data.
            return page[0] != null && !"--".equals(text(page[0], R.id.tv_today_other_steps_value));
        }));
        return page[0];
    }

    /** 体重's 再测一次 opens the weight entry, which grades the stored weight as the tab does; the weight entered there is stored for the user. */
    @Test
    public void weightTabMeasureAgainOpensTheWeightEntryWhoseValueIsStored() {
        TestListAddTypeActivity a = TestSupport.start(TestListAddTypeActivity.class, null);
        View page = tab(a, "体重");
        Clicks.click(page.findViewById(R.id.btn_measure_again));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WeightBMIActivity.class.getName(), next.getComponent().getClassName());

        WeightBMIActivity w = TestSupport.start(WeightBMIActivity.class, next);
        View root = w.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> text(root, R.id.tv_weight_title).startsWith("您的体型: ")));
        // Strips the "您本次测量的体重" prefix...
        String bodyType = text(root, R.id.tv_weight_title).substring("您的体型: ".length());
        // The tab's description must begin with the same body type followed by a space, so both
        // screens grade the stored weight the same way.
        assertTrue(text(page, R.id.tv_measure_describe), text(page, R.id.tv_measure_describe).startsWith(bodyType + " "));
        Clicks.click(w.findViewById(R.id.btn_add_record));
        drag(w.findViewById(R.id.ruler_low), -40 * 8 * w.getResources().getDisplayMetrics().density);
        String chosen = text(root, R.id.tv_measure_value);
        String row = "\"userId\":\"1\",\"ownerId\":\"1\",\"funcationType\":\"10020\",\"value\":\"" + chosen.substring(0, chosen.indexOf('.')) + "\"";
        // Splitting with limit -1 gives one piece more than the number of matches. Counting before
        // and after is needed because user 1 may already have a row with this value.
        int before = StubServer.dump("readings").split(row, -1).length;
        Clicks.click(w.findViewById(R.id.btn_intelligent_analysis));
        assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("添加成功")));
        // Growth in the count shows a new row was stored, whatever rows with this value were there
        // before.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("readings").split(row, -1).length > before));
    }

    /** 血脂 has no reading in the seed: none of 偏低 / 正常 / 偏高 is marked. */
    @Test
    public void tabWithNoReadingMarksNoLabel() {
        View page = tab(TestSupport.start(TestListAddTypeActivity.class, null), "血脂");
        // With no reading, the description shows the no-data text instead of a grade.
        assertEquals("暂无测量数据", text(page, R.id.tv_measure_describe));
        for (int mark : new int[]{R.id.iv_blood_low, R.id.iv_blood_normal, R.id.iv_blood_high}) {
            // Each of the three marks must be gone or hidden, not just one of them.
            assertTrue(page.findViewById(mark).getVisibility() != View.VISIBLE);
        }
    }

    @Test
    public void bmiIndexOpensTheExplanationDialog() {
        WeightBMIActivity a = TestSupport.start(WeightBMIActivity.class, null);
        Clicks.click(a.findViewById(R.id.tv_bmi_index));
        // The dialog is found through ShadowDialog's record of the latest one, and it must also be
        // showing.
        assertTrue(TestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.tv_bmi)).getText().length() > 0);
        // The confirm button closes the dialog.
        d.findViewById(R.id.btn_know).performClick();
        assertTrue(!d.isShowing());
    }

    @Test
    public void smartDevicesScreenShowsItsLayout() {
        // Checks only that the screen starts and has its content frame.
        MonitoringDataSmartDevicesActivity a = TestSupport.start(MonitoringDataSmartDevicesActivity.class, null);
        assertNotNull(a.findViewById(android.R.id.content));
    }
}
