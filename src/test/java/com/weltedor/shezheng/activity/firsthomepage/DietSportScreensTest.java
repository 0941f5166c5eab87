/*
 * Drives the diet and sport screens under Robolectric against a stub server, with a user signed in
 * before each test. Each test starts a screen, types into it or clicks it, and then checks one of
 * these: the views, the latest toast, the preferences read with RxSPTool, the next activity it
 * started, or the rows the stub server kept. Some tests seed data before the screen starts, such
 * as a meal row in Store or a StepData row in the local database. The sport-recording test keeps
 * one history screen alive across a second screen, so the order of lifecycle calls there matters.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;

import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.fragment.BreakFastFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ByRecipeFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DinnerFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DishFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ExtraMealFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.LunchFragment;
import com.weltedor.shezheng.stepcount.bean.StepData;
import com.weltedor.shezheng.stepcount.service.StepService;
import com.weltedor.shezheng.stepcount.utils.DbUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/** The diet and sport screens of the build: food/sport search, food details, the plan calendar, meals and recipe tags. */
@RunWith(RobolectricTestRunner.class)
public class DietSportScreensTest {

    @Before
    public void setUp() {
        // Runs before every test, bringing up the stub server first and then signing a user in, so
        // each screen below starts with both in place.
        TestSupport.server();
        TestSupport.signIn();
    }

    @Test
    public void foodSearchKeepsTheTypedFoodAndShowsItInTheHistory() {
        FoodSearchActivity a = TestSupport.start(FoodSearchActivity.class, null);
        ((EditText) a.findViewById(R.id.edt_food_name)).setText("燕麦");
        // With text typed, the cancel view finishes the screen and stores the text under
        // foodSearchRecord; the test below shows the same click with an empty field keeps it open.
        click(a.findViewById(R.id.tv_search_cancel));
        assertTrue(a.isFinishing());
        assertEquals("燕麦", RxSPTool.getString(a, "foodSearchRecord"));

        // A fresh start reads the stored record back as one history tag; texts ends each view's
        // text with a newline, hence "燕麦\n".
        FoodSearchActivity again = TestSupport.start(FoodSearchActivity.class, null);
        TagFlowLayout history = again.findViewById(R.id.history_flow);
        assertEquals(1, history.getChildCount());
        assertEquals("燕麦\n", TestSupport.texts(history));
    }

    @Test
    public void foodSearchWithNothingTypedStaysOpen() {
        FoodSearchActivity a = TestSupport.start(FoodSearchActivity.class, null);
        // An empty field gives a toast instead of finishing.
        click(a.findViewById(R.id.tv_search_cancel));
        assertFalse(a.isFinishing());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sportSearchHistoryTagIsPickedAndDeleted() {
        RecordSportSearchActivity a = TestSupport.start(RecordSportSearchActivity.class, null);
        ((EditText) a.findViewById(R.id.edt_sport_name)).setText("跑步");
        click(a.findViewById(R.id.tv_search_cancel));

        RecordSportSearchActivity again = TestSupport.start(RecordSportSearchActivity.class, null);
        TagFlowLayout history = again.findViewById(R.id.history_flow);
        assertEquals("跑步\n", TestSupport.texts(history));
        // The stored record is blanked first, so the value read back after the tag click comes
        // from that click, not from the search above.
        RxSPTool.putString(again, "sportSearchRecord", "");
        // Clicking a history tag stores its text as the record again and closes the screen.
        click(history.getChildAt(0));
        assertEquals("跑步", RxSPTool.getString(again, "sportSearchRecord"));
        assertTrue(again.isFinishing());

        RecordSportSearchActivity third = TestSupport.start(RecordSportSearchActivity.class, null);
        // The delete icon empties the flow on this screen, and the fourth start shows the cleared
        // history is kept.
        click(third.findViewById(R.id.iv_delete));
        assertEquals(0, ((TagFlowLayout) third.findViewById(R.id.history_flow)).getChildCount());
        RecordSportSearchActivity fourth = TestSupport.start(RecordSportSearchActivity.class, null);
        assertEquals(0, ((TagFlowLayout) fourth.findViewById(R.id.history_flow)).getChildCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void foodDetailsBackCloses() {
        FoodDetailsActivity a = TestSupport.start(FoodDetailsActivity.class, null);
        TextView carbohydrate = a.findViewById(R.id.tv_carbohydrate);
        // The fixed screen qualifiers give views real sizes; the check passes when the laid-out
        // text plus its compound top and bottom padding fits inside the view's height, so the
        // label is not clipped.
        assertTrue("碳水化合物 shows whole", carbohydrate.getHeight() > 0 && carbohydrate.getLayout().getHeight() + carbohydrate.getCompoundPaddingTop() + carbohydrate.getCompoundPaddingBottom() <= carbohydrate.getHeight());
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void improvementProgramShowsTheCurrentMonth() {
        DietEexerciseImprovementProgramActivity a = TestSupport.start(DietEexerciseImprovementProgramActivity.class, null);
        // Calendar.MONTH counts from zero, so January reads 0 and the screen is expected to show
        // "1"; trim drops the newline texts adds.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年", TestSupport.texts(a.findViewById(R.id.show_year_view)).trim());
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), TestSupport.texts(a.findViewById(R.id.show_month_view)).trim());
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    /** The four meal tabs ask threeMealsList for the signed-in user's meals of today and show the foods of the last meal answered. */
    @Test
    public void mealFragmentsShowTheUsersFoodsOfToday() {
        // Seeds one meal dated today for user "1" with two foods; every meal fragment below is
        // expected to list exactly those two.
        JsonObject meal = new JsonObject();
        meal.addProperty("userId", "1");
        meal.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        meal.addProperty("mealType", "3");
        meal.add("foods", new Gson().toJsonTree(new String[]{"米饭", "西兰花"}));
        Store.table("meals").insert(meal);
        Fragment[] meals = {new BreakFastFragment(), new LunchFragment(), new DinnerFragment(), new ExtraMealFragment()};
        for (Fragment f : meals) {
            View root = host(f);
            RecyclerView list = root.findViewById(R.id.rv_break_fast_list);
            // The list fills after an answer arrives, so the test waits for an adapter and
            // laid-out rows; the fragment's class name labels a failure.
            assertTrue(f.getClass().getSimpleName(), TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
            assertEquals(2, list.getAdapter().getItemCount());
            String shown = TestSupport.texts(list);
            assertTrue(shown, shown.contains("米饭") && shown.contains("西兰花"));
        }
    }

    @Test
    public void recipeAndDishTabsShowTheirTagsAndOpenTheCategoryOverlay() {
        // Both tabs are checked the same way: 16 tags, the first two fixed, and a hidden overlay
        // that the all-categories button shows.
        for (Fragment f : new Fragment[]{new ByRecipeFragment(), new DishFragment()}) {
            View root = host(f);
            TagFlowLayout tags = root.findViewById(R.id.id_type_flowlayout);
            assertEquals(16, tags.getChildCount());
            assertTrue(TestSupport.texts(tags).startsWith("你好吗\n我很好\n"));
            View overlay = root.findViewById(R.id.fl_layout);
            assertEquals(View.GONE, overlay.getVisibility());
            click(root.findViewById(R.id.btn_all_categories));
            assertEquals(View.VISIBLE, overlay.getVisibility());
        }
    }

    /** The day's sport history, "add sport" there, a sport picked and timed, and the history again. */
    @Test
    public void aRecordedSportShowsInTheDayHistory() {
        // The stepType preference is written before the history screen is built; setup runs the
        // whole start-up, create through resume, in one call.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "stepType", "pedometer");
        ActivityController<SportHistoryActivity> history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class)).setup();
        SportHistoryActivity h = history.get();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TextView day = h.findViewById(R.id.tv_today_sport_value);
        // The day label fills in later, so the test waits before comparing it with today's date
        // followed by " 运动".
        assertTrue(TestSupport.waitFor(() -> day.getText().length() > 0));
        assertEquals(today + " 运动", day.getText().toString());
        RecyclerView dates = h.findViewById(R.id.rv_date_list);
        assertEquals(7, dates.getAdapter().getItemCount());

        click(h.findViewById(R.id.btn_add_sport));
        // The add button starts the recording screen; the history is then paused and stopped, so
        // resuming it afterwards runs its resume path once the sport is stored.
        assertEquals(RecordSportsActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        history.pause().stop();

        RecordSportsActivity r = TestSupport.start(RecordSportsActivity.class, null);
        RecyclerView sports = r.findViewById(R.id.rv_sport_list);
        assertTrue(TestSupport.waitFor(() -> sports.getChildCount() > 0));
        // Each sport row shows its name and then its energy per 30 minutes, each text on its own
        // line.
        assertTrue(TestSupport.texts(sports).startsWith("散步\n消耗约100千卡/30分钟\n"));
        // Picking a row opens the rl_two panel with the sport's name and a default measure of
        // "30.0".
        click(sports.getChildAt(0).findViewById(R.id.ll_layout));
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl_two).getVisibility());
        assertEquals("散步", ((TextView) r.findViewById(R.id.tv_sport_add_name)).getText().toString());
        assertEquals("30.0", ((TextView) r.findViewById(R.id.tv_measure_value)).getText().toString());
        // This button adds the sport to the pending list: a toast, the counter at 1 and the panel
        // hidden again.
        click(r.findViewById(R.id.btn_intelligent_analysis));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) r.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.GONE, r.findViewById(R.id.rl_two).getVisibility());
        // tv_ok uploads the pending sports and closes the screen; the toast reports how many were
        // sent.
        click(r.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.waitFor(r::isFinishing));
        assertEquals("已上传1条运动数据", ShadowToast.getTextOfLatestToast());

        // Resuming the same history instance must now list the walk, with its 30.0 minutes shown
        // as "30" and the unit as a separate text.
        history.start().resume();
        RecyclerView done = h.findViewById(R.id.rv_sport_list);
        assertTrue(TestSupport.waitFor(() -> done.isShown() && TestSupport.texts(done).contains("散步")));
        assertTrue(TestSupport.texts(done).contains("30\n分钟\n"));
    }

    @Test
    public void recordingWithNoSportAddedIsRefused() {
        RecordSportsActivity r = TestSupport.start(RecordSportsActivity.class, null);
        click(r.findViewById(R.id.tv_ok));
        // The refusal toast may come after the click returns, so the test waits for it; the screen
        // must stay open.
        assertTrue(TestSupport.waitFor(() -> "没有运动数据".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(r.isFinishing());
    }

    @Test
    public void aStoredWalkingDayIsUploaded() {
        // The database is created before inserting one day of 3456 steps, not yet uploaded.
        DbUtils.createDb(RuntimeEnvironment.getApplication(), "jingzhi");
        StepData walk = new StepData();
        walk.setToday("2026-11-20");
        walk.setStep("3456");
        walk.setUpload(false);
        DbUtils.insert(walk);

        WalkingRecordDataActivity a = TestSupport.start(WalkingRecordDataActivity.class, null);
        RecyclerView days = a.findViewById(R.id.rv_history_list);
        assertTrue(TestSupport.texts(days).contains("行走 3456米"));
        // The first row's upload button is clicked; once it reads "已上传" it must be disabled.
        TextView upload = days.getChildAt(0).findViewById(R.id.btn_upload);
        click(upload);
        assertTrue(TestSupport.waitFor(() -> "已上传".contentEquals(upload.getText())));
        assertFalse(upload.isEnabled());
        // The upload must reach the server with steps, the pedometer type and the date, and mark
        // the local row as uploaded.
        String stored = StubServer.dump("sports");
        assertTrue(stored, stored.contains("\"steps\":\"3456\",\"sportsType\":\"pedometer\""));
        assertTrue(stored.contains("\"date\":\"2026-11-20\""));
        assertTrue(DbUtils.getQueryAll(StepData.class).get(0).isUpload());
    }

    /** Recording a meal: one tab per food kind, the first listing the staple foods by category; search opens from here. */
    @Test
    public void rememberDietListsFoodsByKind() {
        RememberDietActivity a = TestSupport.start(RememberDietActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The tabs appear after loading, so the test waits until there are four.
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() == 4));
        assertEquals("主食", String.valueOf(tabs.getTabAt(0).getText()));
        ViewPager pager = a.findViewById(R.id.viewPager);
        View page = pager.getChildAt(0);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(page).contains("米饭")));
        // the fruit and meat-egg-milk tabs list their own foods
        String[] first = {null, null, "苹果", "鸡蛋"};
        for (int i = 2; i < 4; i++) {
            tabs.getTabAt(i).select();
            // Asks the pager's adapter for the fragment at position i to reach the view of the
            // page just selected.
            View tab = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            // Copied to a local because the loop index i changes and cannot be used inside the
            // lambda.
            String food = first[i];
            assertTrue(food, TestSupport.waitFor(() -> TestSupport.texts(tab).contains(food)));
        }
        click(a.findViewById(R.id.iv_search));
        assertEquals(FoodSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todaySportsShowsTheDaysStepsAndOpensHistory() {
        TodaySportsActivity a = TestSupport.start(TodaySportsActivity.class, null);
        TextView minutes = a.findViewById(R.id.tv_sport_time);
        assertTrue(TestSupport.waitFor(() -> minutes.getText().length() > 0));
        assertTrue(minutes.getText().toString().matches("\\d+"));
        // getNextStartedActivity takes each start off the queue, so the second check sees only the
        // start from the second button.
        click(a.findViewById(R.id.rl_energy_more));
        assertEquals(SportHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.btn_submit_sport));
        assertEquals(RecordSportsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The step service keeps counting after the screen is closed, but no longer holds the screen's callback. */
    @Test
    public void todaySportsClosedLeavesNoCallbackOnTheStepService() throws Exception {
        // The screen is set up first; the test then binds to StepService on its own from the
        // application context, so the service outlives the screen.
        ActivityController<TodaySportsActivity> c = Robolectric.buildActivity(TodaySportsActivity.class).setup();
        // A one-element array lets the anonymous connection hand the service back to the test
        // method.
        StepService[] service = new StepService[1];
        Context app = RuntimeEnvironment.getApplication();
        app.bindService(new Intent(app, StepService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((StepService.StepBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Binding completes later, so the test waits until the connection has handed over the
        // service.
        assertTrue(TestSupport.waitFor(() -> service[0] != null));
        // After destroy, the private mCallback field is read by reflection; null means the screen
        // let go of its callback while the service stayed bound.
        c.pause().stop().destroy();
        Field callback = StepService.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        assertNull(callback.get(service[0]));
    }
}
