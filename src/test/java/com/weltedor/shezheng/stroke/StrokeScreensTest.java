/*
 * Tests the stroke risk flow one screen at a time under Robolectric against the stub server, with
 * a user signed in. Each test starts one screen with the extras the screen before it would pass,
 * and checks the next intent it starts. The flow runs through the questionnaire, the
 * introductions, health data, the watch test, the results, the analysis report, the report list
 * and trends. pick and find drive the wheel picker dialogs. seedReport posts reports to the server
 * directly so the report screens have data. endCountdown keeps the testing screen's countdown
 * messages away from later tests.
 */
package com.weltedor.shezheng.stroke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.vondear.rxtool.RxSPTool;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The stroke risk screens: questionnaire, health data, watch test, results, reports and trends. */
@RunWith(RobolectricTestRunner.class)
public class StrokeScreensTest {
    /**
     * A watch IMEI the stub server accepts, unlike the IMEI used in
     * testing_unknownWatchShowsTheServersReason. seedReport files its reports under it too.
     */
    static final String WATCH = "860000000000001";

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /**
     * Takes key/value pairs as string extras. A trailing key with no value is ignored because k+1
     * must be below the length, so ("a","1","b") gives only a=1. Callers add int extras afterwards
     * with putExtra.
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The longer idle lets a click's request and its UI update finish.
        TestSupport.idle(150);
    }

    /** The next screen the activity started (the system's permission prompts aside), or null. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Intents with no component are skipped until a screen intent appears. If none is left,
        // the result is null.
        while (i != null && i.getComponent() == null) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks an item in the wheel picker dialog now showing and presses 确定. */
    static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails with a clear message when no dialog has been shown.
        assertNotNull("a picker is showing", d);
        View root = d.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class, null);
        // The item's position among the displayed strings becomes the wheel's value. An item the
        // wheel does not offer fails the next assertion.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(item);
        assertTrue(item + " offered", index >= 0);
        wheel.setValue(index);
        // The confirm button is found by its text, 确定, not by an id.
        find(root, TextView.class, "确定").performClick();
        TestSupport.idle(100);
    }

    static <T extends View> T find(View v, Class<T> cls, String text) {
        // Searches depth first and returns the first match in child order. Text is compared only
        // when it is non-null, and the cast to TextView means a text may only be given for
        // TextView types. For example, find(root, NumberPicker.class, null) returns the first
        // NumberPicker.
        if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A report as the testing screen's submit makes it (the app's own endpoint), for the report screens. */
    public static String seedReport(String isHave, String systolic) throws Exception {
        // The systolic value fills both the systolic and untreated systolic fields. The diastolic
        // of 88 and heart rate of 72 are fixed, which is why the report screens expect 150/88 and
        // 72 when systolic is "150".
        FormBody body = new FormBody.Builder().add("userId", "1").add("imei", WATCH).add("isHave", isHave)
                .add("systolicPressure", systolic).add("diastolicPressure", "88").add("heartRate", "72")
                .add("untreatedSystolicPressure", systolic).add("treatedSystolicPressure", "0")
                .add("smoke", "是").add("diabetes", "否").add("leftVentricularHypertrophy", "否").add("sex", "1").build();
        Request req = new Request.Builder().url("http://api.example/getAnalysisOfStrokeReports").post(body).build();
        // try-with-resources closes the response. The reply must carry code "0", and its
        // data.recordId is what the report screens load.
        try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals("0", o.get("code").getAsString());
            return o.getAsJsonObject("data").get("recordId").getAsString();
        }
    }

    // ---- the questionnaire ----

    @Test
    public void exclusionFactors_allNo_savesAndOpensStrokeIntro() {
        ExclusionFactorsActivity a = TestSupport.start(ExclusionFactorsActivity.class, extras("deviceCode", WATCH));
        // Waits until the questions have loaded from the server before the texts are checked.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_question_one).equals("是否曾被医生诊断为脑出血？")));
        assertEquals("是否患有严重肝肾功能不全？", text(a, R.id.tv_question_five));
        // Only one question's answers show at a time, and answering a question moves on to the
        // next one.
        assertTrue(shown(a, R.id.ll_questions_answers_one));
        assertFalse(shown(a, R.id.ll_questions_answers_two));

        click(a, R.id.btn_question_one_no);
        assertTrue(shown(a, R.id.ll_questions_answers_two));
        assertFalse(shown(a, R.id.ll_questions_answers_one));
        click(a, R.id.btn_question_two_no);
        click(a, R.id.btn_question_three_no);
        click(a, R.id.btn_question_four_no);
        assertTrue(shown(a, R.id.ll_questions_answers_five));
        click(a, R.id.btn_question_five_no);
        click(a, R.id.btn_question_submit);

        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_have_stroke)));
        // Five "no" answers are stored on the server as 1,1,1,1,1.
        assertTrue(StubServer.dump("strokeQuestionnaires").contains("\"answer\":\"1,1,1,1,1\""));
        click(a, R.id.btn_recrudescence_no);
        Intent next = next(a);
        assertEquals(StrokeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(WATCH, next.getStringExtra("deviceCode"));
        // 3 is a default the screen never sends, so a missing extra fails. Answering no to the
        // recurrence question passes 1.
        assertEquals(1, next.getIntExtra("haveStroke", 3));
        assertNotNull(next.getStringExtra("questionId"));
    }

    @Test
    public void exclusionFactors_aYesAnswerShowsTheFailPanel() {
        ExclusionFactorsActivity a = TestSupport.start(ExclusionFactorsActivity.class, extras("deviceCode", WATCH));
        // Only waits for the first question. The result is not asserted, because the fail panel
        // check below covers it.
        TestSupport.waitFor(() -> text(a, R.id.tv_question_one).length() > 0);
        click(a, R.id.btn_question_one_yes);
        click(a, R.id.btn_question_two_no);
        click(a, R.id.btn_question_three_no);
        click(a, R.id.btn_question_four_no);
        click(a, R.id.btn_question_five_no);
        click(a, R.id.btn_question_submit);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_fail_layout)));
        assertFalse(shown(a, R.id.rl_have_stroke));

        // Going on anyway leads to the have-had-a-stroke question; "yes" opens the recurrence assessment.
        click(a, R.id.btn_continue_treatment);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_have_stroke)));
        assertFalse(shown(a, R.id.rl_fail_layout));
        click(a, R.id.btn_recrudescence_yes);
        Intent next = next(a);
        assertEquals(StrokeRecurrenceRiskAssessmentActivity.class.getName(), next.getComponent().getClassName());
        // Answering yes to the recurrence question passes haveStroke 0.
        assertEquals(0, next.getIntExtra("haveStroke", 3));
        assertNotNull(next.getStringExtra("questionId"));
    }

    // ---- the two introductions ----

    @Test
    public void strokeIntro_startOpensHealthDataWithTheExtras() {
        // The screen's own extras must be passed on unchanged to health data.
        Intent in = extras("deviceCode", WATCH, "questionId", "7").putExtra("haveStroke", 1);
        StrokeActivity a = TestSupport.start(StrokeActivity.class, in);
        click(a, R.id.btn_start_analysis);
        Intent next = next(a);
        assertEquals(StrokeHealthDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("haveStroke", 3));
        assertEquals("7", next.getStringExtra("questionId"));
    }

    @Test
    public void recurrenceIntro_startOpensHealthDataWithTheExtras() {
        Intent in = extras("deviceCode", WATCH, "questionId", "8").putExtra("haveStroke", 0);
        StrokeRecurrenceRiskAssessmentActivity a = TestSupport.start(StrokeRecurrenceRiskAssessmentActivity.class, in);
        click(a, R.id.btn_start_analysis);
        Intent next = next(a);
        assertEquals(StrokeHealthDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("haveStroke", 3));
        assertEquals(WATCH, next.getStringExtra("deviceCode"));
    }

    // ---- health data ----

    @Test
    public void healthData_answersGoToTheTestingScreen() {
        StrokeHealthDataActivity a = TestSupport.start(StrokeHealthDataActivity.class,
                extras("deviceCode", WATCH, "questionId", "3").putExtra("haveStroke", 1));
        // The name and sex come from the signed-in user's profile once the screen has loaded it.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_user_name).equals("张三")));
        assertEquals("男", text(a, R.id.tv_sex));

        // Pressing next with nothing answered gives a toast for the first question and starts no
        // screen.
        click(a, R.id.btn_next);
        assertEquals("请选择是否患有高血压", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(a));

        click(a, R.id.tv_high_blood_pressure);
        pick("是");
        // The treatment row only appears after hypertension is answered yes.
        assertTrue(shown(a, R.id.ll_treatment_hypertension));
        click(a, R.id.tv_treatment_hypertension);
        pick("已治疗");
        click(a, R.id.tv_has_sick);
        pick("否");
        click(a, R.id.tv_stroke_one);
        pick("是");
        click(a, R.id.tv_stroke_two);
        pick("否");
        click(a, R.id.tv_stroke_three);
        pick("否");
        click(a, R.id.btn_next);

        Intent next = next(a);
        assertEquals(StrokeHealthDataTestingActivity.class.getName(), next.getComponent().getClassName());
        // The treatment choice 已治疗 is sent as "是".
        assertEquals("是", next.getStringExtra("isTreatment"));
        assertEquals("是", next.getStringExtra("edtStrokeOne"));
        assertEquals("张三", next.getStringExtra("userName"));
    }

    @Test
    public void healthData_treatmentShownAgainIsSentAfterHypertensionIsReanswered() {
        StrokeHealthDataActivity a = TestSupport.start(StrokeHealthDataActivity.class,
                extras("deviceCode", WATCH, "questionId", "3").putExtra("haveStroke", 1));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_user_name).equals("张三")));
        click(a, R.id.tv_high_blood_pressure);
        pick("是");
        click(a, R.id.tv_treatment_hypertension);
        pick("已治疗");
        // Answering no and then yes again hides the treatment row and shows it again. The earlier
        // choice must still be displayed and sent.
        click(a, R.id.tv_high_blood_pressure);
        pick("否");
        click(a, R.id.tv_high_blood_pressure);
        pick("是");
        assertEquals("已治疗", text(a, R.id.tv_treatment_hypertension));
        for (int id : new int[] {R.id.tv_has_sick, R.id.tv_stroke_one, R.id.tv_stroke_two, R.id.tv_stroke_three}) {
            click(a, id);
            pick("否");
        }
        click(a, R.id.btn_next);
        assertEquals("是", next(a).getStringExtra("isTreatment"));
    }

    @Test
    public void healthData_recurrenceModeListsTheQuestions() {
        StrokeHealthDataActivity a = TestSupport.start(StrokeHealthDataActivity.class,
                extras("deviceCode", WATCH).putExtra("haveStroke", 0));
        RecyclerView list = a.findViewById(R.id.rv_selector_list);
        // haveStroke 0 puts the screen in recurrence mode, which shows the eight-question list
        // instead of the info section.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8));
        assertFalse(shown(a, R.id.ll_info_select));
        TestSupport.idle(200);
        assertTrue(TestSupport.texts(list), TestSupport.texts(list).contains("高盐"));
        click(a, R.id.btn_next);
        // next names the first unanswered question, the high-salt one, in its toast.
        assertEquals("是否有高盐饮食行为为空", ShadowToast.getTextOfLatestToast());

        // The duration question waits for the symptom; "无" answers it too.
        answerRow(list, 4).performClick();
        TestSupport.idle(100);
        assertEquals("请先选择临床症状", ShadowToast.getTextOfLatestToast());
        answerRow(list, 3).performClick();
        TestSupport.idle(100);
        pick("无");
        answerRow(list, 4).performClick();
        TestSupport.idle(100);
        // After 无 is picked for the symptom, the duration row answers itself with 否 and opens no
        // picker.
        assertEquals("否", ((TextView) answerRow(list, 4)).getText().toString());
    }

    /** The answer text of a question row of the recurrence list (scrolled into view). */
    static View answerRow(RecyclerView list, int position) {
        // Scrolling and idling make sure the row has a bound view holder. The answer text of a row
        // uses the id tv_has_sick.
        list.scrollToPosition(position);
        TestSupport.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_has_sick);
    }

    // ---- the test on the watch ----

    @Test
    public void testing_startSendsTheTestToTheWatch() {
        StrokeHealthDataTestingActivity a = TestSupport.start(StrokeHealthDataTestingActivity.class,
                extras("deviceCode", WATCH, "isTreatment", "否", "age", "40", "sex", "男").putExtra("haveStroke", 1));
        // The detecting panel stays hidden until a test starts, and submit is refused before any
        // reading exists.
        assertFalse(shown(a, R.id.rl_detecting));
        click(a, R.id.btn_submit_testing);
        assertEquals("请先检测再提交分析", ShadowToast.getTextOfLatestToast());

        click(a, R.id.iv_start_testing);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_detecting)));
        // Starting a test must record a watch measurement request of type stroke on the server.
        assertTrue(StubServer.dump("watchMeasureRequests").contains("\"funcationType\":\"stroke\""));
        endCountdown(a);
    }

    /** The screen's two-minute countdown thread outlives the test: its closing message must reach no later test. */
    static void endCountdown(StrokeHealthDataTestingActivity a) {
        // A plain Handler does nothing with the messages it receives, so messages the countdown
        // thread sends later are dropped.
        ReflectionHelpers.setField(a, "mHandler", new Handler(Looper.getMainLooper()));
    }

    @Test
    public void testing_theMeasuredReadingsAreShownAndSubmitted() {
        StrokeHealthDataTestingActivity a = TestSupport.start(StrokeHealthDataTestingActivity.class,
                extras("deviceCode", WATCH, "isTreatment", "否", "age", "41", "sex", "男", "userName", "张三",
                        "edtStrokeOne", "是").putExtra("haveStroke", 1));
        click(a, R.id.iv_start_testing);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_detecting)));
        // The watch measures for two minutes; then the screen's own timer message asks for the results.
        ((Handler) ReflectionHelpers.getField(a, "mHandler")).sendEmptyMessage(0);
        TestSupport.idle(50);
        endCountdown(a);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.ll_test_complete)));
        assertFalse(shown(a, R.id.rl_detecting));
        // These readings are the ones the stub server returns for this watch.
        assertEquals("146/92", text(a, R.id.tv_blood_value));
        assertEquals("76", text(a, R.id.tv_heart_rate_value));
        assertEquals("97", text(a, R.id.tv_oxygen_value));

        click(a, R.id.btn_submit_testing);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = next(a);
        assertEquals(AssessmentResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("146/92", next.getStringExtra("bp"));
        // haveStroke 1 from the extras comes out as isHave "1".
        assertEquals("1", next.getStringExtra("isHave"));
        assertNotNull(next.getSerializableExtra("data"));
        // Submitting also stores the record on the server, with systolic 146.
        assertTrue(StubServer.dump("strokeRecords").contains("\"sbp\":\"146\""));
    }

    @Test
    public void testing_unknownWatchShowsTheServersReason() {
        // This IMEI differs from WATCH. The server's refusal must show in the retry panel with its
        // own wording.
        StrokeHealthDataTestingActivity a = TestSupport.start(StrokeHealthDataTestingActivity.class,
                extras("deviceCode", "869999999999999", "isTreatment", "否").putExtra("haveStroke", 1));
        click(a, R.id.iv_start_testing);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_recapture)));
        assertEquals("设备不存在", text(a, R.id.tv_fail_title));
        assertFalse(shown(a, R.id.rl_detecting));
    }

    // ---- results and reports ----

    @Test
    public void assessmentResults_showTheSavedReport() throws Exception {
        // A report with systolic 150 is seeded, and the screen loads it by recordId.
        String id = seedReport("1", "150");
        AssessmentResultsActivity a = TestSupport.start(AssessmentResultsActivity.class,
                extras("recordId", id, "isHave", "1", "deviceCode", WATCH));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_evaluation_score).length() > 0));
        assertEquals("发病风险评估结果", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_risk_level).endsWith("危"));
        RecyclerView list = a.findViewById(R.id.rv_abnormal_list);
        // The first of the four rows, blood pressure, must be marked abnormal. Tapping it opens
        // the tips dialog.
        assertEquals(4, list.getAdapter().getItemCount());
        TestSupport.idle(200);
        View pressure = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(pressure.findViewById(R.id.rl_abnormal).getVisibility() == View.VISIBLE);
        pressure.findViewById(R.id.rl_item).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("血压异常提醒", ((TextView) tips.findViewById(R.id.content)).getText().toString());
        assertEquals("血压偏高，是脑卒中最重要的危险因素", ((TextView) tips.findViewById(R.id.tv_message)).getText().toString());
        tips.dismiss();

        click(a, R.id.btn_see_analysis_report);
        Intent next = next(a);
        assertEquals(StrokeAnalysisReportActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("data"));
    }

    @Test
    public void analysisReport_showsReadingsAndReportRows() throws Exception {
        String id = seedReport("1", "150");
        StrokeAnalysisReportActivity a = TestSupport.start(StrokeAnalysisReportActivity.class,
                extras("recordId", id, "deviceCode", WATCH));
        // 150/88 comes from the seeded systolic of 150 and seedReport's fixed diastolic of 88.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_blood_pressure_value).equals("150/88")));
        assertEquals("72", text(a, R.id.tv_heart_rate_value));
        assertEquals("发病风险分析报告", text(a, R.id.tv_title));
        RecyclerView list = a.findViewById(R.id.rv_report_list);
        assertEquals(7, list.getAdapter().getItemCount());
        TestSupport.idle(200);
        assertTrue(TestSupport.texts(list), TestSupport.texts(list).contains("评估评分"));
        // Row 3 hides its detail until tapped. The detail then shows the seeded smoking answer 是.
        View smoking = list.findViewHolderForAdapterPosition(3).itemView;
        assertFalse(TestSupport.texts(smoking).contains("是"));
        smoking.findViewById(R.id.rl_overview_details).performClick();
        assertTrue(TestSupport.texts(smoking), TestSupport.texts(smoking).contains("是"));

        click(a, R.id.rl_history_report);
        Intent next = next(a);
        assertEquals(StrokeTrendAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // The report's isHave of "1" is passed on to the trend screen.
        assertEquals("1", next.getStringExtra("isHave"));
    }

    @Test
    public void analysisReport_aSecondRowOpensAfterTheFirst() throws Exception {
        String id = seedReport("1", "150");
        StrokeAnalysisReportActivity a = TestSupport.start(StrokeAnalysisReportActivity.class,
                extras("recordId", id, "deviceCode", WATCH));
        RecyclerView list = a.findViewById(R.id.rv_report_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7));
        TestSupport.idle(200);
        View age = list.findViewHolderForAdapterPosition(2).itemView;
        View smoking = list.findViewHolderForAdapterPosition(3).itemView;
        // Opening row 3 after row 2 must leave row 2 open, so both contents stay visible.
        age.findViewById(R.id.rl_overview_details).performClick();
        smoking.findViewById(R.id.rl_overview_details).performClick();
        assertTrue(smoking.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
        assertTrue(age.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reportList_listsTheReportsOfTheChosenKind() throws Exception {
        // Seeds a recurrence report (isHave "0"), so the recurrence tab has at least one row.
        seedReport("0", "130");
        StrokeReportListActivity a = TestSupport.start(StrokeReportListActivity.class,
                extras("deviceCode", WATCH, "isHave", "0"));
        RecyclerView list = a.findViewById(R.id.rv_report_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertFalse(shown(a, R.id.rl_no_data));
        int recurrence = list.getAdapter().getItemCount();
        // Recurrence reports are listed under the recurrence assessment title.
        assertTrue(TestSupport.texts(list).contains("脑卒中复发风险评估"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item).performClick();
        Intent next = next(a);
        assertEquals(StrokeAnalysisReportActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("recordId"));
        assertTrue(recurrence >= 1);

        // The user has no onset (screening) report yet: that tab shows the empty notice.
        click(a, R.id.btn_screening_warning_report);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_no_data)));
    }

    @Test
    public void reportList_anEmptyTabDropsThePreviousTabsRecords() throws Exception {
        seedReport("0", "130");
        StrokeReportListActivity a = TestSupport.start(StrokeReportListActivity.class,
                extras("deviceCode", WATCH, "isHave", "0"));
        RecyclerView list = a.findViewById(R.id.rv_report_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        click(a, R.id.btn_screening_warning_report);
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_no_data)));
        // After the empty tab loads, no row views from the previous tab may be left in the list.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void trendAnalysis_countsTheReportsOfTheYear() throws Exception {
        // Only a single report with isHave "1" is seeded.
        seedReport("1", "120");
        StrokeTrendAnalysisActivity a = TestSupport.start(StrokeTrendAnalysisActivity.class,
                extras("deviceCode", WATCH, "isHave", "1"));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_count).startsWith("监测")));
        assertTrue(shown(a, R.id.ll_have_data));
        assertFalse(shown(a, R.id.rl_no_trend_layout));
        // The shares are shown with one decimal place and a percent sign.
        assertEquals("0.0%", text(a, R.id.tv_yes_value));
        assertEquals("100.0%", text(a, R.id.tv_no_value));
    }

    @Test
    public void trendAnalysis_readingsPastTheEighthStayOnTheCharts() throws Exception {
        // Nine reports are seeded. With nine readings the expected x-axis maximum on both charts
        // is 8, that is, positions 0 to 8.
        for (int i = 0; i < 9; i++) {
            seedReport("1", "120");
        }
        StrokeTrendAnalysisActivity a = TestSupport.start(StrokeTrendAnalysisActivity.class,
                extras("deviceCode", WATCH, "isHave", "1"));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_count).equals("监测9次")));
        LineChart pressure = a.findViewById(R.id.line_chart);
        LineChart heartRate = a.findViewById(R.id.hr_line_chart);
        assertEquals(8f, pressure.getXAxis().getAxisMaximum(), 0f);
        assertEquals(8f, heartRate.getXAxis().getAxisMaximum(), 0f);
    }

    @Test
    public void trendAnalysis_withoutReportsInvitesATest() {
        // User 2 has no stroke report.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
        StrokeTrendAnalysisActivity a = TestSupport.start(StrokeTrendAnalysisActivity.class,
                extras("deviceCode", WATCH, "isHave", "0"));
        assertTrue(TestSupport.waitFor(() -> shown(a, R.id.rl_no_trend_layout)));
        // With no report, the screen shows the invitation to take a test and hides the data
        // section.
        assertEquals("您还没有复发趋势分析，请去检测", text(a, R.id.tv_no_trend_describe));
        assertFalse(shown(a, R.id.ll_have_data));
    }
}
