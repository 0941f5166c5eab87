/*
 * Tests the infectious-disease flows under Robolectric against the stub server as a signed-in
 * user. These cover the self-test entry, the grouped symptom picker, suspected-disease ranking,
 * the result and report screens, and the general and exposure pickers that feed the symptom
 * summary and assessment. Choices pass between screens through RxSPTool preference keys
 * ("infectioudisease", "currency", "specfic") and intent extras, so tests seed or read those keys
 * directly. The next helper drains started intents, and firstTags waits for a fragment page whose
 * tag layout has filled. Two tests recreate an activity to check that its tags come back.
 */
package com.weltedor.shezheng.activity.disease;

import static com.weltedor.shezheng.UiActions.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.InfectiousDiseasesSelfTestActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.ChuanRanBingZhengZhuangActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.CurrencySelectionActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.SpecificSelectionActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.SymptomSelectionActivity;
import com.weltedor.shezheng.fragment.CurrencyFlowLayoutFragment;
import com.weltedor.shezheng.fragment.DiseaseFlowLayoutFragment;
import com.weltedor.shezheng.fragment.SpecficListFlowLayoutFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The infectious-disease self-test: entry, symptom selection, suspected diseases, the result and its report. */
@RunWith(RobolectricTestRunner.class)
public class InfectiousDiseaseScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /**
     * Drains the started-intent queue and returns the class name of the first intent that has a
     * component and is not the skipped class, or null. Intents it passes over are consumed, so a
     * later call sees only later starts.
     */
    static String next(android.app.Activity a, Class<?> skipping) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && (skipping == null || !i.getComponent().getClassName().equals(skipping.getName()))) {
                return i.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void selfTestOpensTheSelectionWhenSignedInAndLoginOtherwise() {
        InfectiousDiseasesSelfTestActivity a = TestSupport.start(InfectiousDiseasesSelfTestActivity.class, null);
        click(a.findViewById(R.id.tv_self_test));
        // Signed in by setUp, so the button opens the selection screen.
        assertEquals(InfectiouDiseasesSelectActivity.class.getName(), next(a, null));
        // Clearing the "is_login" flag makes the same button lead to login; only the end of the
        // class name is checked.
        RxSPTool.putBoolean(a, "is_login", false);
        click(a.findViewById(R.id.tv_self_test));
        assertTrue(next(a, null).endsWith(".LoginNewActivity"));
    }

    @Test
    public void symptomsAreChosenByGroupAndAnalysedOnlyOnceChosen() {
        InfectiouDiseasesSelectActivity a = TestSupport.start(InfectiouDiseasesSelectActivity.class, null);
        RecyclerView groups = a.findViewById(R.id.rv_first);
        assertTrue(TestSupport.waitFor(() -> groups.getChildCount() > 0));
        TextView hint = a.findViewById(R.id.tv_select_number);
        assertTrue(hint.getText().toString().startsWith("以下症状请选择"));
        click(a.findViewById(R.id.rl_ai));
        // Analysis is refused while no symptom is chosen.
        assertEquals("请选择症状后再进行分析！", ShadowToast.getTextOfLatestToast());

        // Tapping the first group loads that group's tag pages.
        click(groups.getChildAt(0));
        // the pages fetch their tags each on their own: the one taken is one whose tags have come
        TagFlowLayout tags = firstTags(a, DiseaseFlowLayoutFragment.class);
        // Taps up to two tags, or fewer if the page holds fewer.
        for (int i = 0; i < tags.getChildCount() && i < 2; i++) {
            click(tags.getChildAt(i));
        }
        click(a.findViewById(R.id.rl_ai));
        Intent suspected = shadowOf(a).getNextStartedActivity();
        assertEquals(SuspectedDiseaseActivity.class.getName(), suspected.getComponent().getClassName());
        // The chosen symptoms, kept under "infectioudisease", are passed on unchanged as
        // "disseseNameThree".
        assertEquals(RxSPTool.getString(a, "infectioudisease"), suspected.getStringExtra("disseseNameThree"));
    }

    @Test
    public void anotherGroupShowsItsOwnSymptoms() {
        InfectiouDiseasesSelectActivity a = TestSupport.start(InfectiouDiseasesSelectActivity.class, null);
        RecyclerView groups = a.findViewById(R.id.rv_first);
        View pager = a.findViewById(R.id.id_viewpager);
        // Waits for the first group's symptoms too, so the later absence check is made against a
        // page that had loaded.
        assertTrue(TestSupport.waitFor(() -> groups.getChildCount() > 1 && TestSupport.texts(pager).contains("低热")));
        click(groups.getChildAt(1));
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(pager).contains("干咳")));
        assertFalse(TestSupport.texts(pager).contains("低热"));
    }

    @Test
    public void suspectedDiseasesAreRankedAndOneOpensItsResult() {
        // Extra keys are spelled exactly as the screen reads them.
        Intent extras = new Intent().putExtra("disseseName", "呼吸道").putExtra("disseseNameTwo", "咽部")
                .putExtra("disseseNameThree", "咽痛,干咳");
        SuspectedDiseaseActivity a = TestSupport.start(SuspectedDiseaseActivity.class, extras);
        assertEquals("您的症状: 咽痛,干咳", ((TextView) a.findViewById(R.id.tv_describe)).getText().toString());
        TextView first = a.findViewById(R.id.tv_crb_one);
        // The first ranked slot holds a placeholder until the ranking arrives, so the wait is for
        // other text.
        assertTrue(TestSupport.waitFor(() -> first.getText().length() > 0 && !"暂无".contentEquals(first.getText())));
        click(a.findViewById(R.id.rl_one));
        assertTrue(TestSupport.waitFor(() -> {
            // A loading screen may start before the result, so it is skipped; each poll keeps
            // draining until the result's intent turns up.
            String n = next(a, com.weltedor.shezheng.activity.paizheng.LoadingActivity.class);
            return n != null && n.equals(InfectiouDiseaseResultActivity.class.getName());
        }));
    }

    @Test
    public void resultShowsTheDiseaseAndItsFirstLevelReport() {
        // "selectSymptom" holds the category and the disease joined by "@"; the screen shows the
        // part after "@".
        Intent extras = new Intent().putExtra("selectSymptom", "呼吸道传染病@流行性感冒").putExtra("dataid", "jb1")
                .putExtra("isZyAndBd", "1").putExtra("reportType", "1");
        InfectiouDiseaseResultActivity a = TestSupport.start(InfectiouDiseaseResultActivity.class, extras);
        assertEquals("流行性感冒", ((TextView) a.findViewById(R.id.tv_disease_name)).getText().toString());
        ExpandableListView report = a.findViewById(R.id.expand_disease_list);
        // The same disease gives two groups here, where the detail screen below gives three.
        assertTrue(TestSupport.waitFor(() -> report.getExpandableListAdapter() != null && report.getExpandableListAdapter().getGroupCount() == 2));
        // the answer's header (element 0) is skipped: the report starts at its first section
        assertEquals("病因", report.getExpandableListAdapter().getGroup(0));
    }

    @Test
    public void reportDetailShowsTheFullReport() {
        Intent extras = new Intent().putExtra("selectSymptom", "呼吸道传染病@流行性感冒").putExtra("isZyAndBd", "1").putExtra("reportType", "1");
        InfectiouDiseaseReportDetailActivity a = TestSupport.start(InfectiouDiseaseReportDetailActivity.class, extras);
        assertEquals("流行性感冒", ((TextView) a.findViewById(R.id.tv_disease_name)).getText().toString());
        ExpandableListView report = a.findViewById(R.id.expand_disease_list);
        // The full report has one more section than the result screen's report.
        assertTrue(TestSupport.waitFor(() -> report.getExpandableListAdapter() != null && report.getExpandableListAdapter().getGroupCount() == 3));
    }

    static TagFlowLayout firstTags(android.support.v4.app.FragmentActivity a, Class<?> page) {
        // Waits for a fragment of the given page class whose view exists and whose flow layout has
        // children. The same predicate is then searched again, because waitFor returns only a
        // boolean.
        assertTrue(TestSupport.waitFor(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null
                        && ((TagFlowLayout) f.getView().findViewById(R.id.id_flowlayout)).getChildCount() > 0)));
        Fragment f = a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> page.isInstance(x) && x.getView() != null
                        && ((TagFlowLayout) x.getView().findViewById(R.id.id_flowlayout)).getChildCount() > 0).findFirst().get();
        return f.getView().findViewById(R.id.id_flowlayout);
    }

    @Test
    public void generalSymptomsArePickedAndConfirmed() {
        CurrencySelectionActivity a = TestSupport.start(CurrencySelectionActivity.class, null);
        TagFlowLayout tags = firstTags(a, CurrencyFlowLayoutFragment.class);
        click(tags.getChildAt(0));
        String first = TestSupport.texts(tags.getChildAt(0)).trim();
        // Tapping a general tag stores its trimmed text under the "currency" preference.
        assertEquals(first, RxSPTool.getString(a, "currency"));
        click(a.findViewById(R.id.rl_define));
        // Confirming leads to the symptom summary.
        assertEquals(SymptomSelectionActivity.class.getName(), next(a, null));
    }

    @Test
    public void generalSymptomsShowAgainWhenRecreated() {
        // Built through ActivityController so that the same activity can be recreated below.
        ActivityController<CurrencySelectionActivity> c = Robolectric.buildActivity(CurrencySelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrencySelectionActivity.class)).setup();
        click(firstTags(c.get(), CurrencyFlowLayoutFragment.class).getChildAt(1));
        c.recreate();
        // Recreation brings new fragments, so firstTags is called again; exactly one selected tag
        // shows the earlier choice was restored.
        assertEquals(1, firstTags(c.get(), CurrencyFlowLayoutFragment.class).getSelectedList().size());
    }

    @Test
    public void exposureQuestionsArePickedAndConfirmed() {
        SpecificSelectionActivity a = TestSupport.start(SpecificSelectionActivity.class, null);
        TagFlowLayout tags = firstTags(a, SpecficListFlowLayoutFragment.class);
        click(tags.getChildAt(0));
        assertEquals(TestSupport.texts(tags.getChildAt(0)).trim(), RxSPTool.getString(a, "specfic"));
        click(a.findViewById(R.id.rl_define));
        assertEquals(SymptomSelectionActivity.class.getName(), next(a, null));
    }

    @Test
    public void exposureQuestionsStayClosedWhenTheGeneralOnesTookTheMaximum() {
        // Two general symptoms already saved take up the maximum, so tapping an exposure tag
        // selects nothing and "specfic" stays empty.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "currency", "发热,咳嗽");
        SpecificSelectionActivity a = TestSupport.start(SpecificSelectionActivity.class, null);
        TagFlowLayout tags = firstTags(a, SpecficListFlowLayoutFragment.class);
        click(tags.getChildAt(0));
        assertEquals(0, tags.getSelectedList().size());
        assertEquals("", RxSPTool.getString(a, "specfic"));
    }

    @Test
    public void exposureQuestionsShowAgainWhenRecreated() {
        ActivityController<SpecificSelectionActivity> c = Robolectric.buildActivity(SpecificSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpecificSelectionActivity.class)).setup();
        firstTags(c.get(), SpecficListFlowLayoutFragment.class);
        c.recreate();
        // Reaching firstTags again after recreate shows the page fills its tags anew.
        firstTags(c.get(), SpecficListFlowLayoutFragment.class);
    }

    @Test
    public void symptomSummaryNeedsAChoiceThenStartsTheAssessment() {
        SymptomSelectionActivity empty = TestSupport.start(SymptomSelectionActivity.class, null);
        TestSupport.idle(300);
        click(empty.findViewById(R.id.btn_start));
        // With no saved choices, the start button only toasts.
        assertEquals("请选择症状后再开始测评！", ShadowToast.getTextOfLatestToast());

        RxSPTool.putString(RuntimeEnvironment.getApplication(), "currency", "发热,咳嗽");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "specfic", "乏力");
        SymptomSelectionActivity a = TestSupport.start(SymptomSelectionActivity.class, null);
        TagFlowLayout chosen = a.findViewById(R.id.id_currency_flowlayout);
        // Saved general choices are read back into the summary layout, one tag per line.
        assertEquals("发热\n咳嗽\n", TestSupport.texts(chosen));
        assertFalse(a.findViewById(R.id.btn_currency).isShown());
        TestSupport.idle(300);
        click(a.findViewById(R.id.btn_start));
        Intent assessment = shadowOf(a).getNextStartedActivity();
        assertEquals(ChuanRanBingZhengZhuangActivity.class.getName(), assessment.getComponent().getClassName());
        // "joint" is the general list followed by the exposure list, comma-joined: "发热,咳嗽" plus
        // "乏力" gives "发热,咳嗽,乏力".
        assertEquals("发热,咳嗽,乏力", assessment.getStringExtra("joint"));
    }

    @Test
    public void assessmentRanksInfectiousDiseasesAndOpensTheResult() {
        ChuanRanBingZhengZhuangActivity a = TestSupport.start(ChuanRanBingZhengZhuangActivity.class,
                new Intent().putExtra("joint", "发热,咳嗽,乏力"));
        TextView first = a.findViewById(R.id.tv_crb_one);
        assertTrue(TestSupport.waitFor(() -> first.getText().length() > 0 && !"暂无".contentEquals(first.getText())));
        click(a.findViewById(R.id.rl_one));
        // As with the suspected-disease screen, a loading screen is skipped while waiting for the
        // result screen.
        assertTrue(TestSupport.waitFor(() -> InfectiouDiseaseResultActivity.class.getName().equals(
                next(a, com.weltedor.shezheng.activity.paizheng.LoadingActivity.class))));
    }
}
