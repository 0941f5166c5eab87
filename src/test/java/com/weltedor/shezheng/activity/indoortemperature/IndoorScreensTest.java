/*
 * Drives the indoor temperature and humidity screens under Robolectric: the entry screen, the
 * six-question form, a report's detail, its germ-risk screens and the report list. Questions are
 * answered through answer, which opens a row's PopupWindow picker and drags it with synthetic
 * touch events by a number of options, then closes it. chosen reads what the row shows afterwards.
 * The answer test cross-checks three things: the Intent the form starts, the report the server
 * stored under that Intent's dataid, and the detail screen built from the same Intent.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.TemperatureAndHumidityDetectionResultActivity;
import com.weltedor.shezheng.activity.TemperatureHumidityReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The indoor temperature and humidity self-test: its questions, the saved report, its findings and house-germ risk. */
@RunWith(RobolectricTestRunner.class)
public class IndoorScreensTest {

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
     * Builds an Intent with one string extra, used as the start Intent for a screen.
     */
    private static Intent extra(String name, String value) {
        Intent in = new Intent();
        in.putExtra(name, value);
        return in;
    }

    /** The next screen the activity started (the permission request BaseActivity makes is passed over). */
    private static Intent nextScreen(Activity a) {
        // Intents without a component are consumed. The first one with a component is only peeked,
        // so the line below still takes it.
        assertTrue(TestSupport.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(a).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
            }
            return i != null;
        }));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens question row's picker, drags it down the list by `steps` options and confirms. */
    private static void answer(ListView questions, int row, int steps) {
        questions.getChildAt(row).findViewById(R.id.rl_layout).performClick();
        TestSupport.idle(100);
        // Robolectric keeps the last PopupWindow shown by the application, which is the picker
        // this click opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View picker = pop.getContentView().findViewById(R.id.pv_select);
        // With zero steps, the picker's first shown option is confirmed unchanged. For example,
        // the outdoor row confirmed this way reads 20.
        if (steps != 0) {
            long t = SystemClock.uptimeMillis();
            // One option is taken as a fifth of the picker's height, falling back to 1 px when the
            // picker has no height yet. A 500 px picker gives 100 px per option, so 3 steps drag
            // it 300 px up.
            float rowHeight = picker.getHeight() > 0 ? picker.getHeight() / 5f : 1f;
            // Down at y 0, then move and up at minus steps times the option height, 10 ms apart.
            // The finger ends above where it started, which moves the picker on to later options.
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, -steps * rowHeight, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, -steps * rowHeight, 0));
        }
        // Closing the popup is what writes the picked option into the row, as the chosen checks
        // after each answer show.
        pop.getContentView().findViewById(R.id.img_guanbi).performClick();
        TestSupport.idle(100);
    }

    /**
     * Reads the answer the question row currently shows.
     */
    private static String chosen(ListView questions, int row) {
        return ((TextView) questions.getChildAt(row).findViewById(R.id.tv_xz)).getText().toString();
    }

    @Test
    public void entryOpensTheQuestions() {
        IndoorTemperatureActivity a = TestSupport.start(IndoorTemperatureActivity.class, null);
        a.findViewById(R.id.btn_inner).performClick();
        assertEquals(TemperatureInputActivity.class.getName(), nextScreen(a).getComponent().getClassName());
    }

    @Test
    public void answeredQuestionsAreSavedAsAReportAndItsFindingsShown() {
        TemperatureInputActivity a = TestSupport.start(TemperatureInputActivity.class, null);
        ListView questions = a.findViewById(R.id.lv_list);
        // The form has six question rows once loaded. The start Intent's text extra below gives
        // their order: season, room, people, indoor, outdoor, humidity.
        assertTrue(TestSupport.waitFor(() -> questions.getChildCount() == 6));
        a.findViewById(R.id.btn_start).performClick();
        // Starting with no season is refused first.
        assertEquals("为了给您更准确的测评，请选择您所需测评的“季节”！", ShadowToast.getTextOfLatestToast());

        // Choosing the room fills the people row on its own, as the next assertion shows.
        answer(questions, 1, 3);                       // 婴幼儿室: the people follow from the room
        assertEquals("婴幼儿室", chosen(questions, 1));
        assertEquals("婴幼儿（0-3岁）", chosen(questions, 2));
        answer(questions, 0, 1);                       // 夏
        answer(questions, 4, 0);                       // outdoor 20℃ without the indoor one
        answer(questions, 5, 15);                      // humidity 65%
        TestSupport.idle(100);
        a.findViewById(R.id.btn_start).performClick();
        // An outdoor temperature without an indoor one is refused.
        assertEquals("为了给您更准确的测评，您选择“室外温度”时也需要选择“室内温度”！", ShadowToast.getTextOfLatestToast());
        // Seven steps from the first option land on 27, one degree per option from the 20 the
        // outdoor row showed with zero steps.
        answer(questions, 3, 7);                       // indoor 27℃
        assertEquals("27", chosen(questions, 3));
        TestSupport.idle(100);
        a.findViewById(R.id.btn_start).performClick();
        Intent detail = nextScreen(a);
        assertEquals(TmperatureHumidityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The answers are joined with commas in row order: season 夏, room, people, indoor 27,
        // outdoor 20, humidity 65.
        assertEquals("夏,婴幼儿室,婴幼儿（0-3岁）,27,20,65", detail.getStringExtra("text"));
        JsonObject saved = null;
        JsonArray reports = JsonParser.parseString(StubServer.dump("thReports")).getAsJsonArray();
        // Finds the stored report whose id equals the dataid extra the form passed on.
        for (int i = 0; i < reports.size(); i++) {
            if (detail.getStringExtra("dataid").equals(reports.get(i).getAsJsonObject().get("id").getAsString())) {
                saved = reports.get(i).getAsJsonObject();
            }
        }
        assertEquals("27", saved.get("indoorTemperature").getAsString());
        assertEquals("20", saved.get("outdoorTemperature").getAsString());

        // The detail screen is started with the very Intent the form produced, so it gets the same
        // dataid and text.
        TmperatureHumidityDetailActivity d = TestSupport.start(TmperatureHumidityDetailActivity.class, detail);
        TextView indoor = d.findViewById(R.id.tv_id_number);
        assertTrue(TestSupport.waitFor(() -> "27℃".contentEquals(indoor.getText())));
        assertEquals("20℃", ((TextView) d.findViewById(R.id.tv_sw_number)).getText().toString());
        assertEquals("夏季", ((TextView) d.findViewById(R.id.tv_season)).getText().toString());
        RecyclerView findings = d.findViewById(R.id.rc_list);
        // Three findings are expected once the adapter is set.
        assertTrue(TestSupport.waitFor(() -> findings.getAdapter() != null && findings.getAdapter().getItemCount() == 3));
        View humidity = AccountSupport.row(findings, 1);
        assertEquals("65%", ((TextView) humidity.findViewById(R.id.tv_higth_du)).getText().toString());
        // Humidity 65% against the normal range 40-60 is reported as too high.
        assertEquals("40-60", ((TextView) humidity.findViewById(R.id.tv_normol_value)).getText().toString());
        assertTrue(TestSupport.texts(humidity).contains("室内湿度65%，偏高"));
        View difference = AccountSupport.row(findings, 2);
        assertEquals("室内外温度差", ((TextView) difference.findViewById(R.id.tv_name)).getText().toString());
        // The indoor-outdoor difference is 27 - 20 = 7℃.
        assertEquals("7℃", ((TextView) difference.findViewById(R.id.tv_two_low_du)).getText().toString());
        d.findViewById(R.id.btn_fx).performClick();
        Intent risk = nextScreen(d);
        assertEquals(TemperatureAndHumidityDetectionResultActivity.class.getName(), risk.getComponent().getClassName());
        // The germ-risk screen gets the same dataid as the report.
        assertEquals(detail.getStringExtra("dataid"), risk.getStringExtra("dataid"));
    }

    @Test
    public void aHeatedRoomIsAssessedInWinterOrSpringOnly() {
        TemperatureInputActivity a = TestSupport.start(TemperatureInputActivity.class, null);
        ListView questions = a.findViewById(R.id.lv_list);
        assertTrue(TestSupport.waitFor(() -> questions.getChildCount() == 6));
        answer(questions, 1, 1);                       // 供暖房
        assertEquals("供暖房", chosen(questions, 1));
        // Picking the heated room moves the season to 冬.
        assertEquals("冬", chosen(questions, 0));
        answer(questions, 0, 1);                       // the second season offered now is 冬, not 夏
        assertEquals("冬", chosen(questions, 0));
        answer(questions, 1, 0);                       // 普通住房: all four seasons again
        answer(questions, 0, 1);
        assertEquals("夏", chosen(questions, 0));
    }

    @Test
    public void aReportsGermRiskShowsEachKindOfGerm() {
        // Report 1's germ-risk result: a heated room, 28%, and three kinds of germ.
        TemperatureAndHumidityDetectionResultActivity a = TestSupport.start(TemperatureAndHumidityDetectionResultActivity.class, extra("dataid", "1"));
        RecyclerView kinds = a.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3));
        assertEquals("供暖房", ((TextView) a.findViewById(R.id.tv_house)).getText().toString());
        assertEquals("28%", ((TextView) a.findViewById(R.id.tv_ss_number)).getText().toString());
        String shown = TestSupport.texts(kinds);
        assertTrue(shown, shown.contains("病毒类") && shown.contains("流感病毒（流行性感冒）"));

        DiseaseRiskIndexOfHouseGermsActivity b = TestSupport.start(DiseaseRiskIndexOfHouseGermsActivity.class, extra("dataid", "1"));
        View list = b.findViewById(R.id.expand_house_list);
        // The expandable list is waited on through its text, since the check is on what the list
        // shows and not on an adapter.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("流感病毒（流行性感冒）")));
        assertTrue(TestSupport.texts(list).contains("高风险"));
        assertEquals("25℃", ((TextView) b.findViewById(R.id.tv_id_number)).getText().toString());
    }

    @Test
    public void reportListOpensAReportAndOffersAnotherTest() {
        TemperatureHumidityReportActivity a = TestSupport.start(TemperatureHumidityReportActivity.class, null);
        RecyclerView reports = a.findViewById(R.id.rv_data_list);
        assertTrue(TestSupport.waitFor(() -> reports.getChildCount() > 0));
        assertEquals("再测一次", ((TextView) a.findViewById(R.id.btn_retset)).getText().toString());
        // Scrolls to the last report and idles so the RecyclerView lays that row out before it is
        // read.
        reports.scrollToPosition(reports.getAdapter().getItemCount() - 1);
        TestSupport.idle(100);
        View last = reports.getChildAt(reports.getChildCount() - 1);
        assertTrue(TestSupport.texts(last).contains("冬"));
        last.findViewById(R.id.rl_layout).performClick();
        Intent detail = nextScreen(a);
        assertEquals(TmperatureHumidityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The last row opens the detail screen for report 1.
        assertEquals("1", detail.getStringExtra("dataid"));
        TestSupport.idle(100);
        a.findViewById(R.id.btn_retset).performClick();
        Intent web = nextScreen(a);
        // The retest button starts a screen with a url extra instead of reopening the form.
        assertEquals("http://diag.example/humidityindex", web.getStringExtra("url"));
    }
}
