/*
 * Walks the medical housekeeper screens under Robolectric against the server TestSupport starts.
 * It checks what the lists show, which screen each click starts with which extras, and what the
 * server store records. Helpers carry the waiting: nextScreen skips started Intents that have no
 * component, and list polls the fragment manager until a fragment of a class shows a row count.
 * answersAfter puts an OkHttpClient into OkGo whose interceptor holds every request until the
 * steps have run. Tests b to d take project 1 on through AccountSupport.call themselves before
 * opening their screens.
 */
package com.weltedor.shezheng.activity.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.UiActions;
import com.weltedor.shezheng.fragment.ContractAllFragment;
import com.weltedor.shezheng.fragment.ContractFinishedFragment;
import com.weltedor.shezheng.fragment.ContractSignedFragment;
import com.weltedor.shezheng.fragment.ContractToSignedFragment;
import com.weltedor.shezheng.fragment.MyContractAllFragment;
import com.weltedor.shezheng.fragment.HouseKeepeFragment;
import com.weltedor.shezheng.fragment.HouseKeepeProjectFragment;
import com.weltedor.shezheng.fragment.HousekeepeHomePageFragment;
import com.weltedor.shezheng.fragment.MyAllProjectFragment;
import com.weltedor.shezheng.fragment.MyContractSignedFragment;
import com.weltedor.shezheng.fragment.MyContractToSignedFragment;
import com.weltedor.shezheng.fragment.CompletedProjectFragment;
import com.weltedor.shezheng.fragment.OngoingProjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import server.StubServer;

/**
 * The medical housekeeper: its home, project and mine tabs, a project's details and taking it on, its contracts
 * and the user's projects and contracts. The methods run in name order: the first takes project 1 on through the
 * screen, the later ones build on it (the server keeps its store for the whole test JVM).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HousekeeperScreensTest {

    @Before
    public void setUp() {
        // Runs before every test; each test starts signed in, whatever an earlier test left.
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

    /** The next screen the activity started (waiting for it; the permission request BaseActivity makes is passed over). */
    private static Intent nextScreen(Activity a) {
        // Intents without a component are consumed here. The one with a component is only peeked,
        // so it is still queued for the line below to take. When nothing is queued, peek gives
        // null and this try fails.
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
     * Same as nextScreen, but returns only the started class name.
     */
    private static String next(Activity a) {
        return nextScreen(a).getComponent().getClassName();
    }

    /** The list of the activity's fragment of that class, once the fragment shows rows. */
    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls, int listId, int rows) {
        // A one-slot array lets the lambda hand out the view it found, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        // The fragment's class name goes in the failure message, so a timeout names the list that
        // never filled.
        assertTrue(cls.getSimpleName() + " rows", TestSupport.waitFor(() -> {
            // Every try scans all fragments again, because the fragment may not be attached or
            // have a view yet. The first match with a view decides: a row count other than rows
            // fails this try instead of moving on to later fragments. With rows 0, the try passes
            // as soon as that fragment's view has no children.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(listId);
                    return found[0].getChildCount() == rows;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Runs the user's steps while the server's answers are held back, then lets them arrive (or, offline, fail). */
    private static void answersAfter(boolean offline, Runnable steps) {
        // A latch with count one: every request made through the new client blocks in await until
        // the finally counts down. No answer, good or failed, can reach the screens while the
        // steps run.
        CountDownLatch done = new CountDownLatch(1);
        // Keeps the current client so it can be put back. The replacement is built from it with
        // newBuilder, so it keeps the same settings plus this interceptor.
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            try {
                done.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and carries on, so an interrupted wait lets the
                // request go on to proceed or fail.
                Thread.currentThread().interrupt();
            }
            if (offline) {
                // Offline, each held request fails with an IOException once released, which OkGo
                // reports as a network failure.
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            steps.run();
        } finally {
            // Runs even if the steps throw, so held requests are always released and OkGo always
            // gets its own client back.
            done.countDown();
            OkGo.getInstance().setOkHttpClient(online);
        }
        // Released requests answer screens that may already be gone. Idling 500 ms gives those
        // callbacks time to run before the caller goes on.
        TestSupport.idle(500);
    }

    private static void takeOnProject1() throws Exception {
        // Takes project 1 on for user 1 directly on the server, without going through the details
        // screen.
        AccountSupport.call("userUndertakeProject?projectId=1&userId=1");
    }

    @Test
    public void a_projectTabOpensAProjectWhoseDetailsTakeItOn() throws Exception {
        // With managerJump set to "1", the main screen shows the project tab. Test e starts it
        // without this extra and reads the home tab instead.
        HouseKeeperMainActivity main = TestSupport.start(HouseKeeperMainActivity.class, extra("managerJump", "1"));
        RecyclerView projects = list(main, HouseKeepeProjectFragment.class, R.id.rv_project_list, 2);
        assertTrue(TestSupport.texts(projects).contains("高血压用药终端拜访"));
        projects.getChildAt(0).performClick();
        Intent opened = nextScreen(main);
        assertEquals(ProjectDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("projectId"));

        // nextScreen only records the Intent, so the details screen is started here separately
        // with the same projectId.
        ProjectDetailsActivity a = TestSupport.start(ProjectDetailsActivity.class, extra("projectId", "1"));
        TextView name = a.findViewById(R.id.tv_project_name);
        assertTrue(TestSupport.waitFor(() -> "高血压用药终端拜访".contentEquals(name.getText())));
        assertEquals("终端拜访", ((TextView) a.findViewById(R.id.tv_project_type)).getText().toString());
        assertEquals("2026-11-15至2030-01-31", ((TextView) a.findViewById(R.id.tv_project_week)).getText().toString());
        assertEquals("医生", ((TextView) a.findViewById(R.id.tv_bj_requirements)).getText().toString());
        // The take-on row is shown only once the details have loaded. Test d shows it GONE for a
        // project already taken on.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.rl_one).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.rl_one).performClick();
        // Taking on asks for confirmation in a dialog, answered by clicking the button with that
        // text.
        AccountSupport.clickText(ShadowDialog.getLatestDialog(), "确认");
        Intent contracts = nextScreen(a);
        assertEquals(ContractListActivity.class.getName(), contracts.getComponent().getClassName());
        assertEquals("1", contracts.getStringExtra("projectId"));
        assertEquals("承接成功，请签署项目合同", ShadowToast.getTextOfLatestToast());
        // The server records the undertaking with projectId as a JSON string, hence the quoted
        // "1".
        assertTrue(StubServer.dump("hkUndertakings").contains("\"projectId\":\"1\""));
    }

    @Test
    public void b_contractListCountsTheContractsAndOpensTheirPages() throws Exception {
        takeOnProject1();
        ContractListActivity a = TestSupport.start(ContractListActivity.class, extra("projectId", "1"));
        TextView describe = a.findViewById(R.id.tv_describe);
        // The summary counts all contracts and those left unsigned: 2 and 2 before anything is
        // signed.
        assertTrue(TestSupport.waitFor(() -> "共2份合同，剩余2份合同需要签署".contentEquals(describe.getText())));
        RecyclerView rows = list(a, ContractAllFragment.class, R.id.rv_list, 2);
        assertTrue(TestSupport.texts(rows).contains("保密协议"));
        // Row 0's sign button opens the signing page for contractId=1, and row 1's view button
        // opens the viewer for contractId=2. Each is found inside its own row.
        rows.getChildAt(0).findViewById(R.id.tv_sign).performClick();
        Intent sign = nextScreen(a);
        assertEquals(ContractListUrlActivity.class.getName(), sign.getComponent().getClassName());
        assertTrue(sign.getStringExtra("contractUrl").contains("contractId=1"));
        rows.getChildAt(1).findViewById(R.id.tv_view).performClick();
        Intent view = nextScreen(a);
        assertEquals(ContractViewWebActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getStringExtra("contractUrl").contains("contractId=2"));
    }

    @Test
    public void b_contractListKeepsItsProjectWhenRecreated() throws Exception {
        takeOnProject1();
        // Built through an ActivityController so it can be recreated. The Intent needs its class
        // set explicitly, because extra builds one without a component.
        ActivityController<ContractListActivity> c = Robolectric.buildActivity(ContractListActivity.class,
                extra("projectId", "1").setClass(RuntimeEnvironment.getApplication(), ContractListActivity.class)).setup();
        list(c.get(), ContractAllFragment.class, R.id.rv_list, 2);
        // recreate replaces the activity, so the second list call reads the new instance. Its rows
        // loading again shows projectId survived.
        c.recreate();
        list(c.get(), ContractAllFragment.class, R.id.rv_list, 2);
    }

    @Test
    public void c_aSignedContractShowsOnTheSignedTabs() throws Exception {
        takeOnProject1();
        AccountSupport.call("signContract?contractId=1&projectId=1&userId=1");
        ContractListActivity a = TestSupport.start(ContractListActivity.class, extra("projectId", "1"));
        TextView describe = a.findViewById(R.id.tv_describe);
        // With contract 1 signed on the server, the summary drops to 1 left out of 2.
        assertTrue(TestSupport.waitFor(() -> "共2份合同，剩余1份合同需要签署".contentEquals(describe.getText())));
        assertTrue(TestSupport.texts(list(a, ContractToSignedFragment.class, R.id.rv_list, 1)).contains("保密协议"));
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        // Lines that are exactly one of the four button labels are removed in multiline mode,
        // leaving only the contract name. For example, "项目承接协议\n查看\n" becomes "项目承接协议\n", which
        // matches only if the signed tab holds that one contract.
        assertEquals("项目承接协议\n", TestSupport.texts(list(a, ContractSignedFragment.class, R.id.rv_list, 1)).replaceAll("(?m)^(签约|查看|去签约|预览)\n", ""));

        // The user's own contract list shows the same counts as project 1's list, since project 1
        // is the only one taken on.
        MyContractListActivity my = TestSupport.start(MyContractListActivity.class, null);
        TextView myDescribe = my.findViewById(R.id.tv_describe);
        assertTrue(TestSupport.waitFor(() -> "共2份合同，剩余1份合同需要签署".contentEquals(myDescribe.getText())));
        list(my, MyContractAllFragment.class, R.id.rv_list, 2);
        assertTrue(TestSupport.texts(list(my, MyContractToSignedFragment.class, R.id.rv_list, 1)).contains("保密协议"));
        ((ViewPager) my.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        assertTrue(TestSupport.texts(list(my, MyContractSignedFragment.class, R.id.rv_list, 1)).contains("项目承接协议"));
    }

    @Test
    public void d_myProjectsShowTheTakenProjectOngoingUntilItsContractsAreSigned() throws Exception {
        takeOnProject1();
        MyProjectActivity a = TestSupport.start(MyProjectActivity.class, null);
        RecyclerView all = list(a, MyAllProjectFragment.class, R.id.rv_list, 1);
        assertTrue(TestSupport.texts(all).contains("高血压用药终端拜访"));
        // A project taken on but with contracts unsigned shows under ongoing, and the completed
        // tab has no rows.
        assertEquals(1, list(a, OngoingProjectFragment.class, R.id.rv_list, 1).getChildCount());
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        assertEquals(0, list(a, CompletedProjectFragment.class, R.id.rv_list, 0).getChildCount());
        all.getChildAt(0).performClick();
        Intent opened = nextScreen(a);
        assertEquals(ProjectDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("projectId"));

        ProjectDetailsActivity d = TestSupport.start(ProjectDetailsActivity.class, extra("projectId", "1"));
        TextView name = d.findViewById(R.id.tv_project_name);
        // Waiting also for a non-empty name makes sure the details have loaded, so the GONE state
        // of the take-on row comes from the answer and not from before it.
        assertTrue(TestSupport.waitFor(() -> d.findViewById(R.id.rl_one).getVisibility() == View.GONE && name.length() > 0));
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl_two).getVisibility());
        d.findViewById(R.id.rl_task_information).performClick();
        // Task information stays closed while any contract is unsigned, and says so in a toast.
        assertEquals("合同未全部签署完成,请先签约项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d_myProjectsAndContractsLeftBeforeTheirAnswersArrive() throws Exception {
        takeOnProject1();
        AccountSupport.call("signContract?contractId=1&projectId=1&userId=1");
        // Two passes: first the held answers arrive after the fragments are gone, then they fail
        // after it.
        for (boolean offline : new boolean[] {false, true}) {
            answersAfter(offline, () -> {
                // Each fragment is hosted and removed at once inside answersAfter, so its requests
                // are still held when it leaves. This loop asserts nothing; it passes if the late
                // answers or failures raise nothing in the removed fragments.
                for (Fragment f : new Fragment[] {new MyAllProjectFragment(), new MyContractAllFragment(),
                        new MyContractToSignedFragment(), new MyContractSignedFragment(), new ContractAllFragment("1"),
                        new ContractToSignedFragment("1"), new ContractSignedFragment("1")}) {
                    UiActions.host(f);
                    f.getFragmentManager().beginTransaction().remove(f).commitNow();
                }
            });
        }
        // and a contract's signing link asked for just before leaving each contract list
        for (Fragment f : new Fragment[] {new MyContractAllFragment(), new MyContractToSignedFragment(), new MyContractSignedFragment(),
                new ContractAllFragment("1"), new ContractToSignedFragment("1"), new ContractSignedFragment("1")}) {
            // Hosted with answers flowing normally, so rows load before the signing link is
            // requested.
            RecyclerView rows = UiActions.host(f).findViewById(R.id.rv_list);
            assertTrue(TestSupport.waitFor(() -> rows.getChildCount() > 0));
            // The sign click's request is held, and the fragment is removed before that request
            // fails.
            answersAfter(true, () -> {
                rows.getChildAt(0).findViewById(R.id.tv_sign).performClick();
                f.getFragmentManager().beginTransaction().remove(f).commitNow();
            });
        }
    }

    @Test
    public void e_homeTabShowsTheProjectTypesAndBanners() {
        HouseKeeperMainActivity main = TestSupport.start(HouseKeeperMainActivity.class, null);
        // Started without managerJump, the main screen shows the home tab with two project types.
        RecyclerView types = list(main, HousekeepeHomePageFragment.class, R.id.rv_terminal_visit_list, 2);
        String shown = TestSupport.texts(types);
        assertTrue(shown, shown.contains("终端拜访") && shown.contains("患者随访"));
        main.findViewById(R.id.iv_punch).performClick();
        Intent task = nextScreen(main);
        assertEquals(TaskListActivity.class.getName(), task.getComponent().getClassName());
        // The punch icon opens the task list with isFirst set to "3".
        assertEquals("3", task.getStringExtra("isFirst"));
    }

    @Test
    public void e_homeTabLeftBeforeItsRequestsFailShowsTheNetworkError() {
        // The whole life of the main screen runs while its requests are held offline. They fail
        // only after destroy.
        answersAfter(true, () -> {
            ActivityController<HouseKeeperMainActivity> c = Robolectric.buildActivity(HouseKeeperMainActivity.class).setup();
            Clicks.reset();
            c.get().findViewById(R.id.iv_punch).performClick();
            c.pause().stop().destroy();
        });
        // The failure still ends in the network-error toast after the screen is gone.
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void f_mineTabOpensTheContractsAndTheSigningInformation() {
        HouseKeeperMainActivity main = TestSupport.start(HouseKeeperMainActivity.class, null);
        ((RadioGroup) main.findViewById(R.id.rg_housekeeper_tab)).check(R.id.rb_housekeeper_mine);
        // Lets the tab switch attach the mine fragment before its view is looked up.
        TestSupport.idle(300);
        View mine = null;
        // If several fragments match, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseKeepeFragment) {
                mine = f.getView();
            }
        }
        assertNotNull(mine);
        View signed = mine.findViewById(R.id.iv_signing_completed);
        // The signed-completed icon becomes visible only once the user's signing state has loaded.
        assertTrue(TestSupport.waitFor(() -> signed.getVisibility() == View.VISIBLE));
        mine.findViewById(R.id.ll_contract).performClick();
        assertEquals(MyContractListActivity.class.getName(), next(main));
        // Lets the first click's effects settle before the signing icon is clicked.
        TestSupport.idle(100);
        signed.performClick();
        assertEquals(ElectronicSigningInformationActivity.class.getName(), next(main));
    }

    @Test
    public void g_aUserWithoutProfessionalBackgroundIsSentToFillItIn() {
        // Switching the stored user_id to 2 makes the details screen start
        // ProfessionalBackgroundActivity. The project name stays empty.
        RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "2");
        ProjectDetailsActivity a = TestSupport.start(ProjectDetailsActivity.class, extra("projectId", "1"));
        assertEquals(ProfessionalBackgroundActivity.class.getName(), next(a));
        assertEquals("", ((TextView) a.findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void h_finishedContractsPageShowsInItsHost() {
        // A plain FragmentActivity hosts the fragment. commitNow adds it synchronously, so its
        // view can be checked at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContractFinishedFragment f = new ContractFinishedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertNotNull(f.getView());
        assertTrue(f.isVisible());
    }

    @Test
    public void i_professionalBackgroundShowsTheOrganizationOnFile() {
        // Started with the extra huixian set to "0". The content line is waited for until it shows
        // the organization the server holds.
        ProfessionalBackgroundActivity a = TestSupport.start(ProfessionalBackgroundActivity.class, extra("huixian", "0"));
        TextView content = a.findViewById(R.id.tv_content);
        assertTrue(TestSupport.waitFor(() -> content.getText().toString().equals("所属机构：杭州健康服务有限公司")));
    }

    @Test
    public void j_signingInformationShowsTheSignerAndOrganization() {
        ElectronicSigningInformationActivity a = TestSupport.start(ElectronicSigningInformationActivity.class, null);
        TextView content = a.findViewById(R.id.tv_content);
        // Only the end of the text is checked: the signer line followed by the organization line.
        assertTrue(TestSupport.waitFor(() -> content.getText().toString().endsWith("签约人：张三\n所属机构：杭州健康服务有限公司")));
    }
}
