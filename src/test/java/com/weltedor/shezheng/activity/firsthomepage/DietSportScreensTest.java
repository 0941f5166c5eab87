package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.fragment.BreakFastFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ByRecipeFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DinnerFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DishFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ExtraMealFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.LunchFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The diet and sport screens of the build: food/sport search, food details, the plan calendar, meals and recipe tags. */
@RunWith(RobolectricTestRunner.class)
public class DietSportScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @Test
    public void foodSearchKeepsTheTypedFoodAndShowsItInTheHistory() {
        FoodSearchActivity a = TestSupport.start(FoodSearchActivity.class, null);
        ((EditText) a.findViewById(R.id.edt_food_name)).setText("燕麦");
        click(a.findViewById(R.id.tv_search_cancel));
        assertTrue(a.isFinishing());
        assertEquals("燕麦", RxSPTool.getString(a, "foodSearchRecord"));

        FoodSearchActivity again = TestSupport.start(FoodSearchActivity.class, null);
        TagFlowLayout history = again.findViewById(R.id.history_flow);
        assertEquals(1, history.getChildCount());
        assertEquals("燕麦\n", TestSupport.texts(history));
    }

    @Test
    public void foodSearchWithNothingTypedStaysOpen() {
        FoodSearchActivity a = TestSupport.start(FoodSearchActivity.class, null);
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
        RxSPTool.putString(again, "sportSearchRecord", "");
        click(history.getChildAt(0));
        assertEquals("跑步", RxSPTool.getString(again, "sportSearchRecord"));
        assertTrue(again.isFinishing());

        RecordSportSearchActivity third = TestSupport.start(RecordSportSearchActivity.class, null);
        click(third.findViewById(R.id.iv_delete));
        assertEquals(0, ((TagFlowLayout) third.findViewById(R.id.history_flow)).getChildCount());
        RecordSportSearchActivity fourth = TestSupport.start(RecordSportSearchActivity.class, null);
        assertEquals(0, ((TagFlowLayout) fourth.findViewById(R.id.history_flow)).getChildCount());
    }

    @Test
    public void foodDetailsBackCloses() {
        FoodDetailsActivity a = TestSupport.start(FoodDetailsActivity.class, null);
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void improvementProgramShowsTheCurrentMonth() {
        DietEexerciseImprovementProgramActivity a = TestSupport.start(DietEexerciseImprovementProgramActivity.class, null);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年", TestSupport.texts(a.findViewById(R.id.show_year_view)).trim());
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), TestSupport.texts(a.findViewById(R.id.show_month_view)).trim());
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    /** The four meal tabs ask threeMealsList for user 123's day and show the foods of the last meal answered. */
    @Test
    public void mealFragmentsShowTheRecordedFoods() {
        Fragment[] meals = {new BreakFastFragment(), new LunchFragment(), new DinnerFragment(), new ExtraMealFragment()};
        for (Fragment f : meals) {
            View root = host(f);
            RecyclerView list = root.findViewById(R.id.rv_break_fast_list);
            assertTrue(f.getClass().getSimpleName(), TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
            assertEquals(2, list.getAdapter().getItemCount());
            String shown = TestSupport.texts(list);
            assertTrue(shown, shown.contains("小米粥") && shown.contains("菠菜"));
        }
    }

    @Test
    public void recipeAndDishTabsShowTheirTagsAndOpenTheCategoryOverlay() {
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
}
