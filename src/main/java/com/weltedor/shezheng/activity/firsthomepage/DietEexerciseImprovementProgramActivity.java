/*
 * Shows a diet and exercise plan screen built around a month calendar whose year and month labels
 * follow both paging and day selection. initView first sizes the MonthPager and sets currentDate
 * to today. It then builds the date listener, the calendar adapter and the pager in that order,
 * because the adapter takes the listener and the pager takes the adapter. Selecting a day goes
 * through onSelectDateListener into refreshClickDate, which updates currentDate and the labels and
 * logs a zero-padded date string. Paging updates currentDate from the seed date of the page shown.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.weltedor.shezheng.activity.housekeeper.CustomDayView;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;

public class DietEexerciseImprovementProgramActivity extends BaseActivity {

    @BindView(R.id.iv_last_icon)
    ImageView ivLastIcon;
    @BindView(R.id.tv_last_day)
    TextView tvLastDay;
    @BindView(R.id.rl_last_day)
    RelativeLayout rlLastDay;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.rl_choose_day)
    RelativeLayout rlChooseDay;
    @BindView(R.id.btn_set_meal)
    Button btnSetMeal;
    @BindView(R.id.rl_before_day)
    RelativeLayout rlBeforeDay;
    @BindView(R.id.iv_before_icon)
    ImageView ivBeforeIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_question_mark)
    ImageView ivQuestionMark;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.calendar_view)
    MonthPager calendarView;
    @BindView(R.id.last_month)
    TextView lastMonth;
    @BindView(R.id.next_month)
    TextView nextMonth;
    @BindView(R.id.rv_context_list)
    RecyclerView rvContextList;
    @BindView(R.id.rv_sort_amount_list)
    RecyclerView rvSortAmountList;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tv_sport_energy)
    TextView tvSportEnergy;
    @BindView(R.id.rl_sport_details)
    RelativeLayout rlSportDetails;
    @BindView(R.id.show_year_view)
    TextView showYearView;
    @BindView(R.id.show_month_view)
    TextView showMonthView;
    @BindView(R.id.rl_last_month)
    RelativeLayout rlLastMonth;
    @BindView(R.id.rl_next_month)
    RelativeLayout rlNextMonth;
    @BindView(R.id.choose_date_view)
    RelativeLayout chooseDateView;
    @BindView(R.id.iv_carbohydrate)
    ImageView ivCarbohydrate;
    @BindView(R.id.tv_carbohydrate)
    TextView tvCarbohydrate;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.rl_carbohydrate)
    RelativeLayout rlCarbohydrate;
    @BindView(R.id.tv_carbohydrate_percentage)
    TextView tvCarbohydratePercentage;
    @BindView(R.id.iv_protein)
    ImageView ivProtein;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.rl_protein)
    RelativeLayout rlProtein;
    @BindView(R.id.tv_protein_percentage)
    TextView tvProteinPercentage;
    @BindView(R.id.iv_fat)
    ImageView ivFat;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.rl_fat)
    RelativeLayout rlFat;
    @BindView(R.id.tv_fat_percentage)
    TextView tvFatPercentage;
    @BindView(R.id.tv_healthy_exercise_context_show)
    TextView tvHealthyExerciseContextShow;
    @BindView(R.id.tv_healthy_clock_in)
    TextView tvHealthyClockIn;
    @BindView(R.id.tv_nutrition_goals)
    TextView tvNutritionGoals;
    @BindView(R.id.ll_no_vip_layout)
    LinearLayout llNoVipLayout;
    @BindView(R.id.tv_programme)
    TextView tvProgramme;
    @BindView(R.id.rl_result_layout)
    RelativeLayout rlResultLayout;
    @BindView(R.id.ll_vip_layout)
    LinearLayout llVipLayout;
    @BindView(R.id.circle_pro_bar)
    SportCircleProgressBar circleProBar;
    @BindView(R.id.tv_full_text)
    TextView tvFullText;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.theme_switch)
    TextView themeSwitch;
    @BindView(R.id.scroll_switch)
    TextView scrollSwitch;
    @BindView(R.id.back_today_button)
    TextView backTodayButton;

    /**
     * Replaced whenever a page is selected or a day is tapped, so it holds the last date either
     * path produced.
     */
    private CalendarDate currentDate;//自定义控件当前日期
    private OnSelectDateListener onSelectDateListener;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Starts at the same index the pager is first set to, and is updated on each page selection.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;// 当前页，默认显示今天
    /**
     * Refreshed from the adapter's pages on every page change.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();//当前日历控件对应的日历

    @Override
    public int setContentViewID() {
        return R.layout.activity_diet_eexercise_improvement_program;
    }

    @Override
    public void initView() {
        //设置状态栏
        setStatusBar();
        // The row height is given as 50 dp and converted to pixels for the current screen.
        calendarView.setViewHeight(Utils.dpi2px(this, 50));
        // Must run before the calendar is built so the labels start at today's year and month.
        initCurrentDate();
        initCalendarView();
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({2131298106, 2131299088, 2131298321, 2131296576})
    public void onViewClicked(View view) {
        // Only the back control has a case, and it closes the screen. Clicks on any other view
        // fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 初始化当前日期
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // The year label gets the "年" suffix, while the month is shown as a plain unpadded number.
        showYearView.setText(currentDate.getYear() + "年");
        showMonthView.setText(currentDate.getMonth() + "");
    }

    /**
     * 初始化日历
     */
    private void initCalendarView() {
        // Must run first, because the adapter is constructed with onSelectDateListener and would
        // otherwise receive null.
        initListener();
        // Each day cell is drawn by CustomDayView using the custom_day layout.
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                this,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        initMonthPager();
    }

    /**
     * 初始化monthPager，MonthPager继承自ViewPager,提供左右滑动的特效
     */
    private void initMonthPager() {
        calendarView.setAdapter(calendarAdapter);
        // Opens on the today index, matching the initial value of mCurrentPage.
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        //翻页时按偏移量设置透明度
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages by their offset from center. The centered page (0) keeps alpha 1, a
                // page halfway off (0.5) gets about 0.71, and a page at ±1 becomes fully
                // transparent.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // The pager position is mapped onto the adapter's page list by modulo. For
                // example, with 3 pages, position 1000 uses index 1. A null entry leaves the date
                // and labels unchanged.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    showYearView.setText(date.getYear() + "年");
                    showMonthView.setText(date.getMonth() + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // Tapping a day that belongs to a neighbouring month pages the calendar by that
                // offset.
                calendarView.selectOtherMonth(offset);
            }

        };

    }

    /**
     * 刷新界面
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        Log.e("TAG", "currentDate===" + currentDate);
        showYearView.setText(date.getYear() + "年");
        showMonthView.setText(date.getMonth() + "");
        // Expects the date's string form to be year, month and day joined by hyphens. Fewer parts
        // throw an index exception, and non-numeric parts throw NumberFormatException.
        String[] dateNian = String.valueOf(currentDate).split("-");
        Log.e("TAG", "split==" + dateNian[1]);
        int month = Integer.parseInt(dateNian[1]);
        int day = Integer.parseInt(dateNian[2]);
        // Pads single-digit values only. A month of "3" becomes "03", while "12" is left as is.
        if (month <= 9) {
            dateNian[1] = "0" + dateNian[1];
        }
        if (day <= 9) {
            dateNian[2] = "0" + dateNian[2];
        }
        // Joins the padded parts, so parts Y, 3 and 7 give Y-03-07.
        String paddedDate = dateNian[0] + "-" + dateNian[1] + "-" + dateNian[2];

        Log.e("TAG", "ll日期============" + paddedDate);
    }




}
