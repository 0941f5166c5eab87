/*
 * Robolectric tests of the home screens, the home and personal tabs, the home-page fragments, the
 * web screens and the watch messages, each run against StubServer's answers with the seeded user
 * signed in. Activities are started through TestSupport.start or Robolectric controllers,
 * fragments are hosted through UiActions.host, and checks poll through TestSupport.waitFor because
 * answers arrive on the main looper after setup. The started screen is read from the shadow's next
 * started intent, which tests clear just before a click so only that click's intent is seen.
 * Fragments that the app reuses across screens are removed or destroyed inside the test that
 * attached them.
 */
package com.weltedor.shezheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.activity.BaiWenWebViewActivity;
import com.weltedor.shezheng.activity.disease.NewYiQingTongActivity;
import com.weltedor.shezheng.activity.BluetoothDeviceActivity;
import com.weltedor.shezheng.activity.ChatViewListMsgActivity;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.activity.ShouCangActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.NewMainActivity;
import com.weltedor.shezheng.activity.firsthomepage.fragment.BreakFastFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ChildHomePageFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DinnerFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.EstimatedRevenueFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ExtraMealFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.LunchFragment;
import com.weltedor.shezheng.activity.healthmanagement.BloodPressureActivity;
import com.weltedor.shezheng.fragment.FirstFragment;
import com.weltedor.shezheng.fragment.MineFragment;
import com.weltedor.shezheng.fragment.MyFragment;
import com.weltedor.shezheng.fragment.NewMyFragment;
import com.weltedor.shezheng.fragment.NewFirstHomePageFragment;
import com.weltedor.shezheng.fragment.NewHomeFragment;
import com.weltedor.shezheng.fragment.NewShouYeFragment;
import com.weltedor.shezheng.fragment.ShouYeFragment;
import com.weltedor.shezheng.fragment.SystemMessageFragment;
import com.weltedor.shezheng.fragment.ZhiNengJianCeNewFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import server.Store;
import server.StubServer;

/** The home part: the main screens and their home/personal tabs, the home pages, web pages and watch messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeScreensTest {

    /**
     * The order matters: the server must answer before sign-in and before any screen loads.
     * Clicks.reset re-enables ButterKnife's debounced clicks that a previous test may have left
     * disabled, and the granted permissions keep a permission screen from coming between the app's
     * screens.
     */
    @Before
    public void setUp() {
        // Every test assumes these answers are available.
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * All texts under the activity's window, as TestSupport.texts gathers them, so checks see both
     * dialogs' and tabs' views inside the decor view.
     */
    static String screen(Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView());
    }

    /**
     * The lambda rebuilds the screen text on every evaluation by waitFor, so texts filled in after
     * an answer arrives are seen.
     */
    static boolean shows(Activity a, String text) {
        return TestSupport.waitFor(() -> screen(a).contains(text));
    }

    /**
     * Same as the activity form but limited to one view's subtree, for hosted fragments and single
     * pages.
     */
    static boolean shows(View v, String text) {
        return TestSupport.waitFor(() -> TestSupport.texts(v).contains(text));
    }

    /**
     * Depth-first search in child order, the view itself checked first; returns the first WebView
     * found, hidden or not, and null when the subtree has none.
     */
    static WebView webIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webIn(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * The home tab is checked by its guide text and by the measurement list getting at least one
     * row, then the personal tab by the user's trial count and name.
     */
    @Test
    public void mainShowsTheHomeTabAndThePersonalTab() {
        MainActivity a = TestSupport.start(MainActivity.class, null);
        assertTrue(shows(a, "新冠防护指南"));
        RecyclerView measure = a.findViewById(R.id.rv_measure);
        assertTrue(TestSupport.waitFor(() -> measure.getAdapter() != null && measure.getAdapter().getItemCount() > 0));

        // Clicks.click idles the looper after the click so the tab's loading and the next click
        // both go through.
        Clicks.click(a.findViewById(R.id.rb_my));
        assertTrue(shows(a, "体验次数:1次"));
        assertTrue(screen(a).contains("张三"));
    }

    /**
     * A controller is built here instead of TestSupport.start so the activity can be destroyed at
     * the end.
     */
    @Test
    public void aLockedTabOpensTheLoginOnce() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity a = c.get();
        // Signing out after setup means the screen starts signed in, and only the tab click meets
        // the signed-out state.
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_login", false);
        // Drops the intents started during setup, so the two reads below see only what the click
        // started.
        shadowOf(a).clearNextStartedActivities();
        Clicks.click(a.findViewById(R.id.rb_jksb));
        // A first intent and no second one proves the click opened exactly one screen, not the
        // login twice.
        Intent first = shadowOf(a).getNextStartedActivity();
        Intent second = shadowOf(a).getNextStartedActivity();
        // the tabs' fragments are shared, so they are let go for the other tests
        c.pause().stop().destroy();
        assertNotNull(first);
        assertNull(second);
    }

    @Test
    public void aTabAskedForWithoutLoginOpensTheLogin() {
        MainActivity a = TestSupport.start(MainActivity.class, null);
        // Lets the answers from startup arrive before signing out, so they cannot undo the
        // signed-out state.
        TestSupport.idle(300);
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "is_login", false);
        shadowOf(a).clearNextStartedActivities();
        Clicks.click(a.findViewById(R.id.rb_my));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.weltedor.shezheng.login.LoginNewActivity", next.getComponent().getClassName());
        // The home button staying checked shows the tab switch was refused, not merely followed by
        // a login.
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void mainCenterShowsTheUsersHomePage() {
        MainCenterActivity a = TestSupport.start(MainCenterActivity.class, null);
        assertTrue(shows(a, "以体循环动脉血压增高为主要特征的慢性疾病。"));
        assertTrue(shows(a, "目标8000"));
        assertTrue(screen(a).contains("张三"));
        // the hub's rows open what their names and kinds say
        assertEquals("https://app.example/dietindex?userId=1", tap(a, R.id.rv_popular_services_list, "饮食指导").getStringExtra("url"));
        assertEquals(WebViewActivity.class.getName(), tap(a, R.id.rv_psychology_list, "微心理").getComponent().getClassName());
        assertEquals(BluetoothDeviceActivity.class.getName(), tap(a, R.id.rv_micro_device_list, "蓝牙检测设备").getComponent().getClassName());
    }

    /** Taps the row of a hub list that shows name: the screen it starts. */
    static Intent tap(MainCenterActivity a, int list, String name) {
        // The list's rows come from an answer, so the row is waited for before it is clicked.
        RecyclerView rv = a.findViewById(list);
        assertTrue(name, TestSupport.waitFor(() -> rowOf(rv, name) != null));
        // Cleared only after the wait, so intents started while the list loaded are not taken for
        // the tap's result.
        shadowOf(a).clearNextStartedActivities();
        // The row is looked up again rather than kept from the wait, and the click goes to its
        // ll_layout, the part holding the listener.
        Clicks.click(rowOf(rv, name).findViewById(R.id.ll_layout));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(name, next);
        return next;
    }

    /**
     * Searches only the RecyclerView's attached children, that is rows laid out now; an adapter
     * item not laid out is not found and gives null.
     */
    static View rowOf(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestSupport.texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void mainCenterSendsAnUnknownUserToTheLogin() {
        // A user id the server does not know, set before start, so the home page's first request
        // already uses it.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "999");
        MainCenterActivity a = TestSupport.start(MainCenterActivity.class, null);
        // The screen signs the user out once the answer arrives; the intents are read only after
        // that.
        assertTrue(TestSupport.waitFor(() -> !RxSPTool.getBoolean(RuntimeEnvironment.getApplication(), "is_login")));
        Intent next = null;
        // Drains the queue and keeps the last intent, since the screen may start others before the
        // login.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            next = i;
        }
        assertNotNull(next);
        assertEquals("com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin", next.getComponent().getClassName());
    }

    @Test
    public void newMainShowsTheFirstHomePageAndTheMinePage() {
        NewMainActivity a = TestSupport.start(NewMainActivity.class, null);
        assertTrue(shows(a, "血糖"));
        assertTrue(shows(a, "早餐"));
        android.support.design.widget.BottomNavigationView bar = a.findViewById(R.id.bottom_view);
        Clicks.click(bar.findViewById(R.id.tab_my));
        // The my tab is the fifth page, index 4 of the view pager.
        assertEquals(4, ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(bar.getMenu().findItem(R.id.tab_my).isChecked());
        Fragment mine = null;
        // The last MineFragment in the manager wins if there are several.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f;
            }
        }
        assertNotNull(mine);
        View mineView = mine.getView();
        assertTrue(shows(mineView, "体验次数:1次"));
    }

    @Test
    public void watchMessagesShowAndANewOneIsAdded() {
        Intent i = new Intent();
        i.putExtra("deviceCode", "860000000000001");
        // The device code picks the watch whose messages are shown; two messages are expected
        // first.
        ChatViewListMsgActivity a = TestSupport.start(ChatViewListMsgActivity.class, i);
        assertTrue(shows(a, "今天记得按时吃药哦"));
        assertTrue(screen(a).contains("好的，已经吃过了"));
        ((EditText) a.findViewById(R.id.input_text)).setText("明天见");
        Clicks.click(a.findViewById(R.id.send));
        // Two shown messages plus the one just sent give three rows, and sending clears the input.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertTrue(shows(a, "明天见"));
        assertEquals("", ((EditText) a.findViewById(R.id.input_text)).getText().toString());
    }

    @Test
    public void webPagesLoadTheirAddressForTheUser() {
        BaiWenWebViewActivity b = TestSupport.start(BaiWenWebViewActivity.class, null);
        // Both pages build their address from the signed-in user's id, 1 here; the shadow gives
        // the last URL the WebView loaded.
        assertEquals("http://api.example/wanshan?userId=1", shadowOf(webIn(b.getWindow().getDecorView())).getLastLoadedUrl());

        ShouCangActivity s = TestSupport.start(ShouCangActivity.class, null);
        assertEquals("http://api.example/shoucang?userId=1", shadowOf(webIn(s.getWindow().getDecorView())).getLastLoadedUrl());

        Intent i = new Intent();
        // Type 36 makes the screen take its title from the type and load the url extra as given.
        i.putExtra("type", 36);
        i.putExtra("url", "http://api.example/zhengzhuang");
        WebViewActivity w = TestSupport.start(WebViewActivity.class, i);
        assertEquals("微模态", ((TextView) w.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://api.example/zhengzhuang", shadowOf(webIn(w.findViewById(R.id.ll_web))).getLastLoadedUrl());
    }

    @Test
    public void httpsPagesLoadOverTheTrustedCertificate() {
        // Each type needs its own extras: 40 a user id, 32 an order type and user id, 36 the
        // address. The page's content is checked, not its address.
        assertTrue(pageOf(new Intent().putExtra("type", 40).putExtra("userId", "1")).contains("饮食指导"));
        assertTrue(pageOf(new Intent().putExtra("type", 32).putExtra("ordertype", "0").putExtra("userId", "1")).contains("我的订单"));
        assertTrue(pageOf(new Intent().putExtra("type", 36).putExtra("url", "https://brand.example")).contains("品牌介绍"));
    }

    /** As the third tile of the home page's 新冠 row opens it: the user's 疫情通 page. */
    @Test
    public void yiQingTongShowsTheUsersSelfTests() {
        NewYiQingTongActivity a = TestSupport.start(NewYiQingTongActivity.class, new Intent().putExtra("userId", "1"));
        assertEquals("疫情通", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        WebView web = webIn(a.findViewById(R.id.ll_web));
        // This page is handed to the WebView as data with a base URL, not loaded by address, so
        // that call is waited for.
        assertTrue(TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("流行性感冒"));
    }

    /** The content the web screen's page handed its WebView once loaded. */
    static String pageOf(Intent i) {
        // The WebView inside ll_web; the wait below polls until the screen has given it content.
        WebView web = webIn(TestSupport.start(WebViewActivity.class, i).findViewById(R.id.ll_web));
        assertTrue(TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eachHomeTabShowsTheLatestReadingOfItsType() {
        NewFirstHomePageFragment home = new NewFirstHomePageFragment();
        // Seven child fragments, one per pager page, must exist before pages are inspected.
        View v = UiActions.host(home);
        android.support.v4.view.ViewPager pager = v.findViewById(R.id.viewPager_perfect);
        assertTrue(TestSupport.waitFor(() -> pager.getAdapter() != null && home.getChildFragmentManager().getFragments().size() == 7));
        View pressure = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            // The page's index comes from its arguments as a string; page 0 hides the
            // other-readings layout, and every other page names its reading type after its pager
            // title.
            int index = Integer.parseInt(page.getArguments().getString("index"));
            View other = page.getView().findViewById(R.id.rl_other_all_layout);
            assertEquals(index == 0 ? View.GONE : View.VISIBLE, other.getVisibility());
            if (index > 0) {
                String type = String.valueOf(pager.getAdapter().getPageTitle(index));
                assertEquals(type, ((TextView) page.getView().findViewById(R.id.tv_measure_name)).getText().toString());
            }
            // The blood pressure page is found by its title, not its index, so the order of tabs
            // may change.
            if ("血压".equals(String.valueOf(pager.getAdapter().getPageTitle(index)))) {
                pressure = page.getView();
            }
        }
        assertTrue(shows(pressure, "146/92"));
        assertTrue(shows(pressure, "mmHg"));
        UiActions.click(pressure.findViewById(R.id.btn_measure_again));
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), next.getComponent().getClassName());
        // The key is read under the spelling the screen uses, and the value lists both function
        // types joined by a comma.
        assertEquals("10001,10002", next.getStringExtra("fuctionType"));
    }

    @Test
    public void homePagesShowTheirLists() {
        // a pager page: it loads when shown, with the meal the user recorded today
        JsonObject meal = new JsonObject();
        meal.addProperty("userId", "1");
        // Today's date in the local zone, so the page's request for today finds this meal.
        meal.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        meal.addProperty("name", "午餐");
        meal.addProperty("advice", "午餐荤素搭配，控制油盐。");
        meal.add("foods", new JsonArray());
        // Inserted before the fragment is hosted, so its first load already returns the meal.
        Store.table("meals").insert(meal);
        ChildHomePageFragment page = new ChildHomePageFragment();
        View child = UiActions.host(page);
        // Marking the page visible starts its loading, as being shown in a pager would.
        page.setUserVisibleHint(true);
        assertTrue(shows(child, "午餐午餐荤素搭配，控制油盐。"));
        assertTrue(shows(child, "目标8000"));

        // Each further fragment is hosted separately and checked for a text from its own answer.
        View shouYe = UiActions.host(new NewShouYeFragment());
        assertTrue(shows(shouYe, "新冠防护指南"));
        assertTrue(shows(shouYe, "心率"));

        View home = UiActions.host(new NewHomeFragment());
        assertTrue(shows(home, "疾病百科"));
        // 健康速递, the first tab, has no search rows nor 菜谱/食谱 (饮食百科's)
        assertFalse(home.findViewById(R.id.rg_btn).isShown());

        // Only checks that the fragment can be hosted and gives a view.
        View first = UiActions.host(new FirstFragment());
        assertNotNull(first);
    }

    @Test
    public void homePageShowsTheSignedInUsersHealthData() {
        ChildHomePageFragment page = new ChildHomePageFragment();
        View child = UiActions.host(page);
        page.setUserVisibleHint(true);
        // user 1's latest blood oxygen
        assertTrue(shows(child.findViewById(R.id.rv_health_list), "血氧\n97\n"));
    }

    @Test
    public void personalPagesShowTheUser() {
        // newInStance returns the shared instance, so the same object is removed at the end
        // through its own fragment manager.
        View my = UiActions.host(MyFragment.newInStance());
        assertTrue(shows(my, "张三"));
        assertFalse(my.findViewById(R.id.tv_login).isShown());
        // the fragment is shared, so it is let go for the other tests
        MyFragment.newInStance().getFragmentManager().beginTransaction().remove(MyFragment.newInStance()).commitNow();
    }

    /** The system recreates the personal page (a configuration change, a restored process): the new page, not the shared one, asks for the user and shows them. */
    @Test
    public void personalPageRecreatedByTheSystemShowsTheUser() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Added under the content id so the fragment manager can restore it after recreate.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyFragment.newInStance()).commitNow();
        c.recreate();
        Fragment page = c.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The restored fragment must be a new object and must still fetch and show the user.
        assertTrue(page != MyFragment.newInStance() && shows(page.getView(), "张三"));
        c.pause().stop().destroy();
    }

    /** The user leaves the personal pages, the home pages, the meal tabs and the revenue page before their answers arrive, and again while offline. */
    @Test
    public void homeAndPersonalPagesLeftBeforeTheirAnswersArrive() {
        // OkGo's client is global, so it is restored in the finally block for the other tests.
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        try {
            // The second client's interceptor throws on every request, so each request fails as it
            // would offline.
            for (OkHttpClient client : new OkHttpClient[] {online, online.newBuilder().addInterceptor(chain -> {
                throw new IOException("offline");
            }).build()}) {
                OkGo.getInstance().setOkHttpClient(client);
                for (Fragment f : new Fragment[] {new NewMyFragment(), new MineFragment(), MyFragment.newInStance(),
                        new NewShouYeFragment(), new ZhiNengJianCeNewFragment(), new ChildHomePageFragment(),
                        new BreakFastFragment(), new LunchFragment(), new DinnerFragment(), new ExtraMealFragment(),
                        EstimatedRevenueFragment.getInitIndex("0")}) {
                    // Each fragment is removed right after hosting, before its answers come; the
                    // test passes when nothing throws as they arrive late.
                    UiActions.host(f);
                    f.getFragmentManager().beginTransaction().remove(f).commitNow();
                }
                // Lets the late answers or failures reach the removed fragments before the next
                // client is tried.
                TestSupport.idle(1000);
            }
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }
    }

    @Test
    public void systemMessagesAreListedAndMarkedRead() {
        View v = UiActions.host(new SystemMessageFragment());
        assertTrue(shows(v, "您的免费报告查看次数还剩1次。"));
        // Marking read is checked on the server's side: its sysNewsRead record must hold the key
        // the list's item gives.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("sysNewsRead").contains("\"key\":\"1/2\"")));
    }

    @Test
    public void recommendationsOpenTheChosenArticle() {
        ShouYeFragment f = new ShouYeFragment();
        View v = UiActions.host(f);
        RecyclerView rv = v.findViewById(R.id.rv_shuye_list);
        // The list is waited for until it has laid-out rows, since the click below needs one.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0));
        assertTrue(TestSupport.texts(rv).contains("以体循环动脉血压增高为主要特征的慢性疾病。"));
        // findViewById gives the first ll_item_tj in the tree, the first recommendation row.
        Clicks.click(rv.findViewById(R.id.ll_item_tj));
        // The fragment is hosted, so the started intent is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Type 27 opens the article view, titled with the recommendation's disease name.
        assertEquals(27, next.getIntExtra("type", -1));
        assertEquals("高血压", next.getStringExtra("zixuntitle"));
    }
}
