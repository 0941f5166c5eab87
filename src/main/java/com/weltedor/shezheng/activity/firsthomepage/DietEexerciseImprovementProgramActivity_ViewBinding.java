/*
 * Connects the exercise-improvement activity to its layout. The constructor looks up each view by
 * id, casts it to the declared type and stores it in the activity's field. For four views (back
 * layout, clock-in text, sport-details panel and set-meal button) it also installs a click
 * listener that forwards to the activity's onViewClicked. unbind reverses this: it nulls every
 * field it filled and detaches those four listeners. Each instance supports one bind followed by
 * at most one unbind, because a second unbind throws.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;

/**
 * 运动改善_ViewBinding
 */
public class DietEexerciseImprovementProgramActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DietEexerciseImprovementProgramActivity target;

  /**
   * Holds the rl_back view so unbind can still remove its click listener after the activity's
   * field has been cleared; the next three fields do the same for tv_healthy_clock_in,
   * rl_sport_details and btn_set_meal.
   */
  private View view2131298106;

  private View view2131299088;

  private View view2131298321;

  private View view2131296576;

  /**
   * Convenience form: uses the activity's window decor view as the root, so every id is searched
   * across the whole window.
   */
  @UiThread
  public DietEexerciseImprovementProgramActivity_ViewBinding(
      DietEexerciseImprovementProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DietEexerciseImprovementProgramActivity_ViewBinding(
      final DietEexerciseImprovementProgramActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity later.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string goes into
    // that error to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView throws, with the given description, if the found view is not a RelativeLayout, so a
    // layout that swaps the widget type fails here at bind time rather than at first use.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept only so unbind can detach this listener.
    view2131298106 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler; the activity tells them apart by the id
        // of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // For views with no click handler, lookup and cast happen in one call; a missing or wrongly
    // typed view still throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_healthy_clock_in, "field 'tvHealthyClockIn' and method 'onViewClicked'");
    target.tvHealthyClockIn = Utils.castView(view, R.id.tv_healthy_clock_in, "field 'tvHealthyClockIn'", TextView.class);
    view2131299088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.nextMonth = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'nextMonth'", TextView.class);
    target.rlNextMonth = Utils.findRequiredViewAsType(source, R.id.rl_next_month, "field 'rlNextMonth'", RelativeLayout.class);
    target.showYearView = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'showYearView'", TextView.class);
    target.showMonthView = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'showMonthView'", TextView.class);
    target.lastMonth = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'lastMonth'", TextView.class);
    target.rlLastMonth = Utils.findRequiredViewAsType(source, R.id.rl_last_month, "field 'rlLastMonth'", RelativeLayout.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", RelativeLayout.class);
    target.backTodayButton = Utils.findRequiredViewAsType(source, R.id.back_today_button, "field 'backTodayButton'", TextView.class);
    target.scrollSwitch = Utils.findRequiredViewAsType(source, R.id.scroll_switch, "field 'scrollSwitch'", TextView.class);
    target.themeSwitch = Utils.findRequiredViewAsType(source, R.id.theme_switch, "field 'themeSwitch'", TextView.class);
    // Only the reference is stored here; the MonthPager gets no adapter or listener from this
    // binding, so the activity must set those itself.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthPager.class);
    target.tvHealthyExerciseContextShow = Utils.findRequiredViewAsType(source, R.id.tv_healthy_exercise_context_show, "field 'tvHealthyExerciseContextShow'", TextView.class);
    target.rvContextList = Utils.findRequiredViewAsType(source, R.id.rv_context_list, "field 'rvContextList'", RecyclerView.class);
    target.tvFullText = Utils.findRequiredViewAsType(source, R.id.tv_full_text, "field 'tvFullText'", TextView.class);
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
    target.rlResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_result_layout, "field 'rlResultLayout'", RelativeLayout.class);
    // Same pattern as rl_back: required lookup, cast, keep the view for unbind, then route clicks
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_sport_details, "field 'rlSportDetails' and method 'onViewClicked'");
    target.rlSportDetails = Utils.castView(view, R.id.rl_sport_details, "field 'rlSportDetails'", RelativeLayout.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportEnergy = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy, "field 'tvSportEnergy'", TextView.class);
    target.tvNutritionGoals = Utils.findRequiredViewAsType(source, R.id.tv_nutrition_goals, "field 'tvNutritionGoals'", TextView.class);
    target.ivQuestionMark = Utils.findRequiredViewAsType(source, R.id.iv_question_mark, "field 'ivQuestionMark'", ImageView.class);
    // The cast checks against the app's own SportCircleProgressBar class, so the layout must
    // declare exactly that widget or a subclass.
    target.circleProBar = Utils.findRequiredViewAsType(source, R.id.circle_pro_bar, "field 'circleProBar'", SportCircleProgressBar.class);
    target.ivCarbohydrate = Utils.findRequiredViewAsType(source, R.id.iv_carbohydrate, "field 'ivCarbohydrate'", ImageView.class);
    target.tvCarbohydrate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate, "field 'tvCarbohydrate'", TextView.class);
    target.tvCarbohydratePercentage = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_percentage, "field 'tvCarbohydratePercentage'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.rlCarbohydrate = Utils.findRequiredViewAsType(source, R.id.rl_carbohydrate, "field 'rlCarbohydrate'", RelativeLayout.class);
    target.ivFat = Utils.findRequiredViewAsType(source, R.id.iv_fat, "field 'ivFat'", ImageView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvFatPercentage = Utils.findRequiredViewAsType(source, R.id.tv_fat_percentage, "field 'tvFatPercentage'", TextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.rlFat = Utils.findRequiredViewAsType(source, R.id.rl_fat, "field 'rlFat'", RelativeLayout.class);
    target.ivProtein = Utils.findRequiredViewAsType(source, R.id.iv_protein, "field 'ivProtein'", ImageView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvProteinPercentage = Utils.findRequiredViewAsType(source, R.id.tv_protein_percentage, "field 'tvProteinPercentage'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.rlProtein = Utils.findRequiredViewAsType(source, R.id.rl_protein, "field 'rlProtein'", RelativeLayout.class);
    target.rvSortAmountList = Utils.findRequiredViewAsType(source, R.id.rv_sort_amount_list, "field 'rvSortAmountList'", RecyclerView.class);
    // The set-meal button is the last of the four clickable views; its listener is removed at the
    // end of unbind.
    view = Utils.findRequiredView(source, R.id.btn_set_meal, "field 'btnSetMeal' and method 'onViewClicked'");
    target.btnSetMeal = Utils.castView(view, R.id.btn_set_meal, "field 'btnSetMeal'", Button.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the no-vip and vip containers are bound; this binding never changes their visibility.
    target.llNoVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_vip_layout, "field 'llNoVipLayout'", LinearLayout.class);
    target.ivBeforeIcon = Utils.findRequiredViewAsType(source, R.id.iv_before_icon, "field 'ivBeforeIcon'", ImageView.class);
    target.rlBeforeDay = Utils.findRequiredViewAsType(source, R.id.rl_before_day, "field 'rlBeforeDay'", RelativeLayout.class);
    target.tvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'tvProgramme'", TextView.class);
    target.tvLastDay = Utils.findRequiredViewAsType(source, R.id.tv_last_day, "field 'tvLastDay'", TextView.class);
    target.ivLastIcon = Utils.findRequiredViewAsType(source, R.id.iv_last_icon, "field 'ivLastIcon'", ImageView.class);
    target.rlLastDay = Utils.findRequiredViewAsType(source, R.id.rl_last_day, "field 'rlLastDay'", RelativeLayout.class);
    target.rlChooseDay = Utils.findRequiredViewAsType(source, R.id.rl_choose_day, "field 'rlChooseDay'", RelativeLayout.class);
    target.llVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'llVipLayout'", LinearLayout.class);
  }

  /**
   * Order matters: claim and clear target, then null the activity's fields, then detach the four
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DietEexerciseImprovementProgramActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    // After this line the activity's view fields are null, so code in the activity that touches
    // them after unbind gets null references.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvHealthyClockIn = null;
    target.rlStatusBar = null;
    target.nextMonth = null;
    target.rlNextMonth = null;
    target.showYearView = null;
    target.showMonthView = null;
    target.lastMonth = null;
    target.rlLastMonth = null;
    target.chooseDateView = null;
    target.backTodayButton = null;
    target.scrollSwitch = null;
    target.themeSwitch = null;
    target.calendarView = null;
    target.tvHealthyExerciseContextShow = null;
    target.rvContextList = null;
    target.tvFullText = null;
    target.ivDownArrow = null;
    target.rlResultLayout = null;
    target.rlSportDetails = null;
    target.tvSportTime = null;
    target.tvSportEnergy = null;
    target.tvNutritionGoals = null;
    target.ivQuestionMark = null;
    target.circleProBar = null;
    target.ivCarbohydrate = null;
    target.tvCarbohydrate = null;
    target.tvCarbohydratePercentage = null;
    target.tvCarbohydrateValue = null;
    target.rlCarbohydrate = null;
    target.ivFat = null;
    target.tvFat = null;
    target.tvFatPercentage = null;
    target.tvFatValue = null;
    target.rlFat = null;
    target.ivProtein = null;
    target.tvProtein = null;
    target.tvProteinPercentage = null;
    target.tvProteinValue = null;
    target.rlProtein = null;
    target.rvSortAmountList = null;
    target.btnSetMeal = null;
    target.llNoVipLayout = null;
    target.ivBeforeIcon = null;
    target.rlBeforeDay = null;
    target.tvProgramme = null;
    target.tvLastDay = null;
    target.ivLastIcon = null;
    target.rlLastDay = null;
    target.rlChooseDay = null;
    target.llVipLayout = null;

    // Each listener's inner class holds the activity, so removing it stops a late click from
    // reaching onViewClicked after unbind and drops that reference.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131299088.setOnClickListener(null);
    view2131299088 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
  }
}
