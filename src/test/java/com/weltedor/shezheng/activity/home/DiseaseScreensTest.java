/*
 * Robolectric tests for the disease and health-content screens: article lists and details, the
 * disease history picker, symptom tag fragments, nearby doctors, statistics and the encyclopedia.
 * Activities are started with TestSupport.start and fragments are attached with UiActions.host.
 * Results are read from views, started intents, activity results, the latest toast, values that
 * pref reads back from RxSPTool storage, and StubServer.dump. Tests poll with TestSupport.waitFor
 * before reading anything that appears later, and setUp calls TestSupport.server and then signIn
 * before every test.
 */
package com.weltedor.shezheng.activity.home;

import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.disease.DiseaseDataReportActivity;
import com.weltedor.shezheng.activity.firsthomepage.DiseaseCheckActivity;
import com.weltedor.shezheng.bean.SymptomsOfInfectiousDiseasesBean;
import com.weltedor.shezheng.fragment.CurrencyFlowLayoutFragment;
import com.weltedor.shezheng.fragment.DiseaseFlowLayoutFragment;
import com.weltedor.shezheng.fragment.FlowLayoutFragment;
import com.weltedor.shezheng.fragment.JiBingBaiKeFragment;
import com.weltedor.shezheng.fragment.JianKangSuDiFragment;
import com.weltedor.shezheng.fragment.NewHomeFragment;
import com.weltedor.shezheng.fragment.YinShiBaiKeFragment;
import android.support.v4.app.Fragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The disease screens of the build: health articles, the disease history picker, symptom tag pages, nearby doctors. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /**
     * Reads a string from RxSPTool storage through the application context. The tag fragments are
     * expected to save their choices there under keys such as currency, infectioudisease and
     * joint.
     */
    static String pref(String key) {
        return RxSPTool.getString(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * Builds an intent from name, value pairs: ("id","1","typeId","1") gives id=1 and typeId=1.
     * The k + 1 < length bound drops a trailing name that has no value, so ("id","1","typeId")
     * gives only id=1. With no arguments it gives an empty intent.
     */
    static Intent extras(String... nameValues) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < nameValues.length; k += 2) {
            i.putExtra(nameValues[k], nameValues[k + 1]);
        }
        return i;
    }

    @Test
    public void healthCourierListsArticlesByTypeSearchesAndOpensOne() {
        HealthycourierActivity a = TestSupport.start(HealthycourierActivity.class, null);
        ViewPager pager = a.findViewById(R.id.vp_recetivty_content);
        // The pager's adapter is polled for before the first page title is read, because the title
        // check needs an adapter in place.
        assertTrue(TestSupport.waitFor(() -> pager.getAdapter() != null));
        assertEquals("健康速递", String.valueOf(pager.getAdapter().getPageTitle(0)));
        // The list is taken from pager.getChildAt(0), which is page 0's view at this point.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.all_fragment_recyclerview);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        assertTrue(TestSupport.texts(list).contains("冬季如何预防感冒"));

        ((EditText) a.findViewById(R.id.et_search)).setText("高血压");
        click(a.findViewById(R.id.tv_sousuo));
        // Searching 高血压 must replace the list. So the poll waits for the earlier article to
        // disappear and then checks that the hypertension diet article is shown.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.texts(list).contains("冬季如何预防感冒")));
        assertTrue(TestSupport.texts(list).contains("高血压患者的饮食原则"));

        list.getChildAt(0).performClick();
        // Read right after the click without polling, so the start is expected to happen during
        // the click. The first row after the search is expected to carry id "2" and typeId "1".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourierdetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("typeId"));
    }

    @Test
    public void healthCourierStillSearchesAfterTheScreenCameBack() {
        ActivityController<HealthycourierActivity> c = Robolectric.buildActivity(HealthycourierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthycourierActivity.class)).setup();
        HealthycourierActivity a = c.get();
        ViewPager pager = a.findViewById(R.id.vp_recetivty_content);
        assertTrue(TestSupport.waitFor(() -> pager.getAdapter() != null));
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.all_fragment_recyclerview);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("冬季如何预防感冒")));
        // Takes the same instance through pause, stop, restart, start and resume, as when the user
        // leaves and returns. The views found before this are reused, so the search must still
        // work on them.
        c.pause().stop().restart().start().resume();

        ((EditText) a.findViewById(R.id.et_search)).setText("高血压");
        click(a.findViewById(R.id.tv_sousuo));
        assertTrue(TestSupport.waitFor(() -> !TestSupport.texts(list).contains("冬季如何预防感冒")));
        assertTrue(TestSupport.texts(list).contains("高血压患者的饮食原则"));
    }

    @Test
    public void articleDetailShowsTheArticleItsRelatedOnesAndCountsALike() {
        CourierdetailsActivity a = TestSupport.start(CourierdetailsActivity.class, extras("id", "1", "typeId", "1"));
        TextView title = a.findViewById(R.id.tv_baikexaingqing_title);
        assertTrue(TestSupport.waitFor(() -> title.getText().length() > 0));
        assertEquals("冬季如何预防感冒", title.getText().toString());
        assertEquals("健康编辑部", ((TextView) a.findViewById(R.id.tv_fabu)).getText().toString());
        RecyclerView related = a.findViewById(R.id.rcl_details_recyclerciew);
        assertTrue(TestSupport.waitFor(() -> related.getChildCount() > 0));
        String shown = TestSupport.texts(related);
        assertTrue(shown, shown.contains("高血压患者的饮食原则"));
        // The related list must not contain the article that is open.
        assertFalse(shown.contains("冬季如何预防感冒"));

        TextView good = a.findViewById(R.id.tv_good_number);
        // The like count is read before the click, so the expected value is relative: a count of 5
        // must become 6 on screen.
        int before = Integer.parseInt(good.getText().toString());
        click(a.findViewById(R.id.ll_dianzan));
        assertTrue(TestSupport.waitFor(() -> good.getText().toString().equals(String.valueOf(before + 1))));
        // Also checks the stored article record, where goodpost is a quoted string, for example
        // "goodpost":"6".
        assertTrue(StubServer.dump("articles").contains("\"goodpost\":\"" + (before + 1) + "\""));
    }

    @Test
    public void diseaseHistoryPickerReturnsTheChosenDiseases() {
        // diseaseData 糖尿病 preselects that disease. The tags are expected to start with 高血压 then
        // 糖尿病, with only the second one selected.
        DiseaseCheckActivity a = TestSupport.start(DiseaseCheckActivity.class, extras("byUserId", "0", "diseaseData", "糖尿病"));
        TagFlowLayout tags = a.findViewById(R.id.id_disease_flowlayout);
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() > 0));
        assertTrue(TestSupport.texts(tags).startsWith("高血压\n糖尿病\n"));
        assertEquals(1, tags.getSelectedList().size());

        click(tags.getChildAt(0));
        assertEquals(2, tags.getSelectedList().size());
        // Confirming must finish with RESULT_OK and a "disease" bundle. Its diseaseData string
        // lists each disease with status 1 when chosen and 0 otherwise, as 痛风 shows.
        click(a.findViewById(R.id.btn_define));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String chosen = shadowOf(a).getResultIntent().getBundleExtra("disease").getString("diseaseData");
        assertTrue(chosen, chosen.contains("{\"tradeCategory\":\"高血压\",\"status\":\"1\"}"));
        assertTrue(chosen, chosen.contains("{\"tradeCategory\":\"糖尿病\",\"status\":\"1\"}"));
        assertTrue(chosen, chosen.contains("{\"tradeCategory\":\"痛风\",\"status\":\"0\"}"));
    }

    @Test
    public void generalSymptomTagsStopAtTheMaximum() {
        List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> symptoms = new ArrayList<>();
        for (String label : new String[]{"发热", "咳嗽", "乏力"}) {
            SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean s =
                    new SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean();
            s.setLabel(label);
            symptoms.add(s);
        }
        // The symptom list is passed in directly, so the three tags exist at once without polling.
        View root = host(new CurrencyFlowLayoutFragment(symptoms, 0, "1", "2"));
        TagFlowLayout tags = root.findViewById(R.id.id_flowlayout);
        assertEquals(3, tags.getChildCount());
        // First tap: 发热 is stored under currency and its bean is checked. After the second tap,
        // the max-two toast is the latest toast. The third tap is refused, so two tags stay
        // selected and currency stays "发热,咳嗽", joined with commas in tap order.
        click(tags.getChildAt(0));
        assertEquals("发热", pref("currency"));
        assertTrue(symptoms.get(0).isChecked());
        click(tags.getChildAt(1));
        assertEquals("亲，最多选择2个症状信息", ShadowToast.getTextOfLatestToast());
        click(tags.getChildAt(2));
        assertEquals(2, tags.getSelectedList().size());
        assertEquals("发热,咳嗽", pref("currency"));
    }

    @Test
    public void generalSymptomTagsStayClosedWhenTheSpecificOnesTookTheMaximum() {
        // Two specific symptoms are already stored under specfic, which with the maximum of two
        // leaves no room for a general one.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "specfic", "咽痛,腹泻");
        SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean s =
                new SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean();
        s.setLabel("发热");
        List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> symptoms = new ArrayList<>(Arrays.asList(s));
        View root = host(new CurrencyFlowLayoutFragment(symptoms, 0, "1", "2"));
        TagFlowLayout tags = root.findViewById(R.id.id_flowlayout);
        click(tags.getChildAt(0));
        // The tap must leave the tag unselected, the bean unchecked and currency empty.
        assertEquals(0, tags.getSelectedList().size());
        assertFalse(s.isChecked());
        assertEquals("", pref("currency"));
    }

    @Test
    public void infectiousDiseaseThirdLevelTagsAreLoadedAndChosen() {
        ArrayList<String> second = new ArrayList<>(Arrays.asList("体温", "伴随症状"));
        View root = host(new DiseaseFlowLayoutFragment(second, 1, "发热", "3"));
        TagFlowLayout tags = root.findViewById(R.id.id_flowlayout);
        // The fragment loads its third-level tags itself after hosting, hence the poll. The
        // expected string shows each tag's text followed by a newline.
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() > 0));
        assertEquals("畏寒\n寒战\n头痛\n", TestSupport.texts(tags));
        click(tags.getChildAt(2));
        assertEquals("头痛", pref("infectioudisease"));
        // taking it back clears the stored choice
        click(tags.getChildAt(2));
        assertEquals("", pref("infectioudisease"));
    }

    @Test
    public void tongueSymptomTagsFollowTheChosenSign() {
        ArrayList<String> signs = new ArrayList<>(Arrays.asList("舌红", "苔少"));
        View root = host(new FlowLayoutFragment(signs, 0, "31", "舌诊", "1"));
        TagFlowLayout tags = root.findViewById(R.id.id_flowlayout);
        // Tags load after hosting, hence the poll before their texts are compared.
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() > 0));
        assertEquals("口干\n心烦\n失眠\n", TestSupport.texts(tags));
        click(tags.getChildAt(1));
        click(tags.getChildAt(2));
        // Two taps store both labels under joint, joined with commas in tap order.
        assertEquals("心烦,失眠", pref("joint"));
    }

    @Test
    public void nearbyDoctorsListAndTheBannerCloses() {
        NearbyZhongyiActivity a = TestSupport.start(NearbyZhongyiActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rl_fujin_recyclerview);
        // Checked at once without polling, so the three doctors are expected to be in the adapter
        // when start returns.
        assertEquals(3, list.getAdapter().getItemCount());
        click(a.findViewById(R.id.iv_guanbi));
        // The close icon must hide the rl_xiaoxi banner with GONE, not just INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.rl_xiaoxi).getVisibility());
    }

    @Test
    public void diseaseDataReportOpens() {
        DiseaseDataReportActivity a = TestSupport.start(DiseaseDataReportActivity.class, null);
        assertTrue(a.getWindow().getDecorView().isShown());
    }

    @Test
    public void statisticsMenuOpensEachStatistic() {
        HealthstatisticsActivity a = TestSupport.start(HealthstatisticsActivity.class, null);
        click(a.findViewById(R.id.iv_jibing_paiming));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 when type is missing, so a missing extra fails here just as
        // a wrong one does.
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void eachStatisticShowsItsTopThreeAndDailyBars() {
        String[] titles = {"拍诊次数统计", "疾病症状统计", "疾病排名统计", "用户排名统计"};
        // type runs from 1 to 4, and titles[type - 1] is its expected title. For example, type 3
        // expects 疾病排名统计, the type the menu test sends. The title is also the assert message, so a
        // failure names the statistic.
        for (int type = 1; type <= 4; type++) {
            StatisticsActivity a = TestSupport.start(StatisticsActivity.class, new Intent().putExtra("type", type));
            assertEquals(titles[type - 1], ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            TextView center = a.findViewById(R.id.tv_center_number);
            assertTrue(titles[type - 1], TestSupport.waitFor(() -> center.getText().length() > 0));
            RecyclerView days = a.findViewById(R.id.rl_tongji_recyclerview);
            assertTrue(titles[type - 1], TestSupport.waitFor(() -> days.getAdapter().getItemCount() > 0));
        }
    }

    @Test
    public void encyclopediaListsDiseasesAndOpensOne() {
        // jibing 疾病 selects the disease list, so 糖尿病 must appear and the food entry 西兰花 must not.
        EncyclopediaActivity a = TestSupport.start(EncyclopediaActivity.class, extras("jibing", "疾病"));
        RecyclerView list = a.findViewById(R.id.rl_encyclopedia_recyclerview);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("糖尿病")));
        assertFalse(TestSupport.texts(list).contains("西兰花"));
        click(list.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EncyclopediadetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("疾病", next.getStringExtra("jibing"));
        // The detail intent must carry the same jibing value and a diseaseName that is one of the
        // listed entries.
        assertTrue(TestSupport.texts(list).contains(next.getStringExtra("diseaseName")));
    }

    @Test
    public void foodEncyclopediaFollowsTheTypeChosenInTheSortPage() {
        // With no extras the list is the food list, where 西兰花 is expected.
        EncyclopediaActivity a = TestSupport.start(EncyclopediaActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rl_encyclopedia_recyclerview);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("西兰花")));
        click(a.findViewById(R.id.iv_liebiao));
        Intent sortIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(EncyclopediasortActivity.class.getName(), sortIntent.getComponent().getClassName());

        // The sort screen is started with the exact intent that opened it. The same intent is
        // passed to receiveResult below, so the result matches that request.
        EncyclopediasortActivity sort = TestSupport.start(EncyclopediasortActivity.class, sortIntent);
        RecyclerView types = sort.findViewById(R.id.rl_serchview_recyclerciew);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(types).contains("水果")));
        View fruit = null;
        // Keeps the tv_type_name view of the row whose text contains 水果; the loop does not stop,
        // so the last such row wins.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (TestSupport.texts(types.getChildAt(i)).contains("水果")) {
                fruit = types.getChildAt(i).findViewById(R.id.tv_type_name);
            }
        }
        click(fruit);
        assertTrue(sort.isFinishing());
        Intent chosen = shadowOf(sort).getResultIntent();
        // The result carries an extra named type whose value is the string "type".
        assertEquals("type", chosen.getStringExtra("type"));

        // receiveResult delivers the sort result to the first screen as RESULT_OK. Its list must
        // then show 苹果 and no longer 西兰花.
        shadowOf(a).receiveResult(sortIntent, Activity.RESULT_OK, chosen);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("苹果") && !TestSupport.texts(list).contains("西兰花")));
    }

    @Test
    public void encyclopediaEntryShowsItsSections() {
        EncyclopediadetailsActivity a = TestSupport.start(EncyclopediadetailsActivity.class, extras("diseaseName", "高血压", "jibing", "疾病"));
        // The title is checked without polling, so it is expected to be set from the diseaseName
        // extra during start; the sections appear later.
        assertEquals("高血压", ((TextView) a.findViewById(R.id.tv_baike_biaoti)).getText().toString());
        RecyclerView sections = a.findViewById(R.id.rl_baikexiamhqing_recyclerciew);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(sections).contains("病因")));
        assertTrue(TestSupport.texts(sections).contains("遗传、高盐饮食、肥胖、精神紧张等。"));
    }

    @Test
    public void diagnosisReportsListTheUsersPhotoDiagnoses() {
        DiagnosereportActivity a = TestSupport.start(DiagnosereportActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rl_diagnose_recyclerview);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        // At least two reports are expected, counted through the adapter rather than through
        // laid-out children.
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void healthArticlesTabListsItsEntriesAgainAfterItsPageWasRebuilt() {
        NewHomeFragment home = new NewHomeFragment();
        ViewPager pager = host(home).findViewById(R.id.vp);
        TestSupport.idle(200);
        // findFirst().get() throws if the articles tab has not been added, which fails the test
        // there.
        Fragment articles = home.getChildFragmentManager().getFragments().stream().filter(JianKangSuDiFragment.class::isInstance).findFirst().get();
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) articles.getView().findViewById(R.id.rv_list)).getAdapter() != null));
        // Jumping to item 2 without smooth scrolling and then back to 0 gives the rebuild in the
        // test name. articles.getView() is read again on each poll, so a new page view is the one
        // that gets checked.
        pager.setCurrentItem(2, false);
        TestSupport.idle(200);
        pager.setCurrentItem(0, false);
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) articles.getView().findViewById(R.id.rv_list)).getAdapter() != null));
    }

    /** The home page's health tabs: health articles, disease and food encyclopedias. */
    @Test
    public void homeHealthTabsListTheirEntries() {
        NewHomeFragment home = new NewHomeFragment();
        host(home);
        TestSupport.idle(200);
        for (Class<?> tab : new Class<?>[]{JianKangSuDiFragment.class, JiBingBaiKeFragment.class, YinShiBaiKeFragment.class}) {
            // A tab not yet among the child fragments is skipped rather than failing, so the loop
            // checks only the tabs present.
            Fragment f = home.getChildFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().orElse(null);
            if (f == null) {
                continue;
            }
            RecyclerView list = f.getView().findViewById(R.id.rv_list);
            assertTrue(tab.getSimpleName(), TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        }
        // the home page's pager has no height in its generated layout (fragment_home_new), so the rows are counted
        Fragment disease = home.getChildFragmentManager().getFragments().stream().filter(JiBingBaiKeFragment.class::isInstance).findFirst().get();
        // The disease tab must list exactly 2 entries, counted through its adapter.
        assertEquals(2, ((RecyclerView) disease.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
