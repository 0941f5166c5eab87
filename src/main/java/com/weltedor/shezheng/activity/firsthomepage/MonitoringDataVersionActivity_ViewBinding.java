/*
 * Looks up the views of a MonitoringDataVersionActivity layout by resource id and stores each one
 * in a field of that activity. Thirteen of those views are also hooked, through debouncing click
 * listeners, to the activity's single onViewClicked handler. The constructors do all the lookups
 * at once on the UI thread. unbind reverses this by nulling every activity field it filled and
 * then removing the listeners it attached. The binding keeps its own references to the clickable
 * views because unbind clears the activity's fields before it detaches the listeners, and a second
 * unbind on the same binding throws.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.R;

/**
 * An instance holds the activity and the clickable views from construction until unbind, and
 * nothing else.
 */
public class MonitoringDataVersionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first change in unbind; that null is how a repeated
   * unbind is detected.
   */
  private MonitoringDataVersionActivity target;

  /**
   * Each View field from here on keeps the raw view found for one clickable id, separate from the
   * typed field on the activity. This lets unbind still reach the view to remove its listener
   * after the activity's field has been set to null.
   */
  private View rlBackView;

  private View rlSelectUserView;

  private View tvDataDetailsView;

  private View rlTopView;

  private View rlHistoryDetailsView;

  private View rlDismissLayoutView;

  private View tvCancelView;

  private View tvDefineView;

  private View btnAiDeviceView;

  private View btnInputView;

  private View llMonitoringView;

  private View llAddManuallyView;

  private View llAddVoiceView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * hierarchy. The content must already be set, or the required lookups below fail.
   */
  @UiThread
  public MonitoringDataVersionActivity_ViewBinding(MonitoringDataVersionActivity target) {
    // Delegates so both entry points share one binding path; getWindow() is read here, so the
    // activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields from views under source in a fixed order. If an id is absent from
   * source, or its view is not of the field's class, the lookup throws and the constructor stops
   * there: fields before it are filled and the rest stay untouched. It must run on the UI thread,
   * because it touches views and attaches listeners.
   */
  @UiThread
  public MonitoringDataVersionActivity_ViewBinding(MonitoringDataVersionActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is found as a plain View first, so the same object
    // can be cast into the activity's field, kept in the binding's own field and given a listener.
    View view;
    // The description string only appears in the exception message when rl_back is missing, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // Casts the view already found to RelativeLayout; the id is passed again only so a wrong type
    // can be reported with the resource name.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept on the binding rather than read back from target later, because unbind nulls
    // target.rlBack before it needs this view to remove the listener.
    rlBackView = view;
    // The anonymous listener captures the constructor parameter target, not the binding's field,
    // so it keeps calling into the activity until unbind removes it from the view. The debouncing
    // base class drops clicks that follow another debounced click before the main thread has
    // re-enabled clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding lands in this same method with the clicked view as
        // its argument, so onViewClicked has to tell the thirteen sources apart from the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    // A view that needs a field but no handler is found and cast in one call. It throws like the
    // paired calls above if the id is missing or the type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // RecyclerView fields get only the widget; the binding attaches no adapter or layout manager.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvSelectUser = Utils.findRequiredViewAsType(source, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    target.ivDownSelect = Utils.findRequiredViewAsType(source, R.id.iv_down_select, "field 'ivDownSelect'", ImageView.class);
    // Same find, cast, keep and listen sequence as for rl_back. The raw view goes to
    // rlSelectUserView so unbind can detach this listener.
    view = Utils.findRequiredView(source, R.id.rl_select_user, "field 'rlSelectUser' and method 'onViewClicked'");
    target.rlSelectUser = Utils.castView(view, R.id.rl_select_user, "field 'rlSelectUser'", RelativeLayout.class);
    rlSelectUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The blocks below fill the image and text fields of several parallel layouts whose ids differ
    // only in a number word. Every one is required, so a layout lacking any of them fails here
    // rather than when the activity first reads the field.
    target.ivSemicircleTwoTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_triangle_one, "field 'ivSemicircleTwoTriangleOne'", ImageView.class);
    target.ivSemicircleTwoTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_triangle_two, "field 'ivSemicircleTwoTriangleTwo'", ImageView.class);
    target.ivSemicircleTwoPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_pie_chart, "field 'ivSemicircleTwoPieChart'", ImageView.class);
    target.tvSemicircleTwoBeforeAndAfterMeals = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_two_before_and_after_meals, "field 'tvSemicircleTwoBeforeAndAfterMeals'", TextView.class);
    target.tvSemicircleTwoMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_two_measure_value, "field 'tvSemicircleTwoMeasureValue'", TextView.class);
    target.tvSemicircleTwoCompany = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_two_company, "field 'tvSemicircleTwoCompany'", TextView.class);
    target.rlSemicircleTwo = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_two, "field 'rlSemicircleTwo'", RelativeLayout.class);
    target.ivTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_triangle_one, "field 'ivTriangleOne'", ImageView.class);
    target.ivTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_triangle_two, "field 'ivTriangleTwo'", ImageView.class);
    target.ivTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_triangle_three, "field 'ivTriangleThree'", ImageView.class);
    target.ivPieChart = Utils.findRequiredViewAsType(source, R.id.iv_pie_chart, "field 'ivPieChart'", ImageView.class);
    target.tvBeforeAndAfterMeals = Utils.findRequiredViewAsType(source, R.id.tv_before_and_after_meals, "field 'tvBeforeAndAfterMeals'", TextView.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlSemicircleThree = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_three, "field 'rlSemicircleThree'", RelativeLayout.class);
    target.ivSemicircleFourTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_one, "field 'ivSemicircleFourTriangleOne'", ImageView.class);
    target.ivSemicircleFourTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_two, "field 'ivSemicircleFourTriangleTwo'", ImageView.class);
    target.ivSemicircleFourTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_three, "field 'ivSemicircleFourTriangleThree'", ImageView.class);
    target.ivSemicircleFourTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_four, "field 'ivSemicircleFourTriangleFour'", ImageView.class);
    target.ivSemicircleFourPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_pie_chart, "field 'ivSemicircleFourPieChart'", ImageView.class);
    target.tvSemicircleFourBeforeAndAfterMeals = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_four_before_and_after_meals, "field 'tvSemicircleFourBeforeAndAfterMeals'", TextView.class);
    target.tvSemicircleFourMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_four_measure_value, "field 'tvSemicircleFourMeasureValue'", TextView.class);
    target.tvSemicircleFourCompany = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_four_company, "field 'tvSemicircleFourCompany'", TextView.class);
    target.rlSemicircleFour = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_four, "field 'rlSemicircleFour'", RelativeLayout.class);
    target.ivSemicircleFiveTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_one, "field 'ivSemicircleFiveTriangleOne'", ImageView.class);
    target.ivSemicircleFiveTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_two, "field 'ivSemicircleFiveTriangleTwo'", ImageView.class);
    target.ivSemicircleFiveTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_three, "field 'ivSemicircleFiveTriangleThree'", ImageView.class);
    target.ivSemicircleFiveTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_four, "field 'ivSemicircleFiveTriangleFour'", ImageView.class);
    target.ivSemicircleFiveTriangleFive = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_five, "field 'ivSemicircleFiveTriangleFive'", ImageView.class);
    target.ivSemicircleFivePieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_pie_chart, "field 'ivSemicircleFivePieChart'", ImageView.class);
    target.tvSemicircleFiveBeforeAndAfterMeals = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_five_before_and_after_meals, "field 'tvSemicircleFiveBeforeAndAfterMeals'", TextView.class);
    target.tvSemicircleFiveMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_five_measure_value, "field 'tvSemicircleFiveMeasureValue'", TextView.class);
    target.tvSemicircleFiveCompany = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_five_company, "field 'tvSemicircleFiveCompany'", TextView.class);
    target.rlSemicircleFive = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_five, "field 'rlSemicircleFive'", RelativeLayout.class);
    target.ivSemicircleSixTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_one, "field 'ivSemicircleSixTriangleOne'", ImageView.class);
    target.ivSemicircleSixTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_two, "field 'ivSemicircleSixTriangleTwo'", ImageView.class);
    target.ivSemicircleSixTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_three, "field 'ivSemicircleSixTriangleThree'", ImageView.class);
    target.ivSemicircleSixTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_four, "field 'ivSemicircleSixTriangleFour'", ImageView.class);
    target.ivSemicircleSixTriangleFive = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_five, "field 'ivSemicircleSixTriangleFive'", ImageView.class);
    target.ivSemicircleSixTriangleSix = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_six, "field 'ivSemicircleSixTriangleSix'", ImageView.class);
    target.ivSemicircleSixPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_pie_chart, "field 'ivSemicircleSixPieChart'", ImageView.class);
    target.tvSemicircleSixBeforeAndAfterMeals = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_six_before_and_after_meals, "field 'tvSemicircleSixBeforeAndAfterMeals'", TextView.class);
    target.tvSemicircleSixMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_six_measure_value, "field 'tvSemicircleSixMeasureValue'", TextView.class);
    target.tvSemicircleSixCompany = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_six_company, "field 'tvSemicircleSixCompany'", TextView.class);
    target.rlSemicircleSix = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_six, "field 'rlSemicircleSix'", RelativeLayout.class);
    // tv_search_bluetooth and iv_sync_data are plain fields and receive no listener from this
    // binding.
    target.tvSearchBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_search_bluetooth, "field 'tvSearchBluetooth'", TextView.class);
    target.ivSyncData = Utils.findRequiredViewAsType(source, R.id.iv_sync_data, "field 'ivSyncData'", ImageView.class);
    target.llNormalDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_data_layout, "field 'llNormalDataLayout'", LinearLayout.class);
    target.tvDefecationRoutineName = Utils.findRequiredViewAsType(source, R.id.tv_defecation_routine_name, "field 'tvDefecationRoutineName'", TextView.class);
    target.tvDefecationRoutineDescribe = Utils.findRequiredViewAsType(source, R.id.tv_defecation_routine_describe, "field 'tvDefecationRoutineDescribe'", TextView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", CardView.class);
    target.tvDataInterpret = Utils.findRequiredViewAsType(source, R.id.tv_data_interpret, "field 'tvDataInterpret'", TextView.class);
    // A TextView is made clickable the same way as the layouts. Setting a click listener on a view
    // also marks it clickable, even if the layout did not.
    view = Utils.findRequiredView(source, R.id.tv_data_details, "field 'tvDataDetails' and method 'onViewClicked'");
    target.tvDataDetails = Utils.castView(view, R.id.tv_data_details, "field 'tvDataDetails'", TextView.class);
    tvDataDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    // rl_top feeds the same handler as tv_data_details just above it, so both arrive at
    // onViewClicked and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHistoryData = Utils.findRequiredViewAsType(source, R.id.tv_history_data, "field 'tvHistoryData'", TextView.class);
    target.tvHistoryDetails = Utils.findRequiredViewAsType(source, R.id.tv_history_details, "field 'tvHistoryDetails'", TextView.class);
    target.ivHistoryRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_history_right_arrow, "field 'ivHistoryRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_history_details, "field 'rlHistoryDetails' and method 'onViewClicked'");
    target.rlHistoryDetails = Utils.castView(view, R.id.rl_history_details, "field 'rlHistoryDetails'", RelativeLayout.class);
    rlHistoryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDefecationList = Utils.findRequiredViewAsType(source, R.id.rv_defecation_list, "field 'rvDefecationList'", RecyclerView.class);
    // Chart widgets from the charting library are bound like any other view. The casts check
    // against LineChart and BarChart, so a layout that swaps the two fails here.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_char, "field 'barChar'", BarChart.class);
    target.rlOneLayout = Utils.findRequiredViewAsType(source, R.id.rl_one_layout, "field 'rlOneLayout'", RelativeLayout.class);
    // This and each clickable view after it follows the same four steps: find, cast into the
    // activity field, keep in its own binding field, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.rl_dismiss_layout, "field 'rlDismissLayout' and method 'onViewClicked'");
    target.rlDismissLayout = Utils.castView(view, R.id.rl_dismiss_layout, "field 'rlDismissLayout'", RelativeLayout.class);
    rlDismissLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onViewClicked'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    tvDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_user_list is bound as a plain field next to the tv_cancel and tv_define handlers; the
    // binding itself does not connect the list to those clicks.
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // Setting the listener here replaces any click listener already on the view. A listener the
    // activity sets on the same view after binding would in turn replace this one, and
    // onViewClicked would no longer see those clicks.
    view = Utils.findRequiredView(source, R.id.btn_ai_device, "field 'btnAiDevice' and method 'onViewClicked'");
    target.btnAiDevice = Utils.castView(view, R.id.btn_ai_device, "field 'btnAiDevice'", Button.class);
    btnAiDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onViewClicked'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlThreeLayout = Utils.findRequiredViewAsType(source, R.id.rl_three_layout, "field 'rlThreeLayout'", RelativeLayout.class);
    // Each LinearLayout gets its listener on the layout itself, so a tap inside it that no child
    // consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_monitoring, "field 'llMonitoring' and method 'onViewClicked'");
    target.llMonitoring = Utils.castView(view, R.id.ll_monitoring, "field 'llMonitoring'", LinearLayout.class);
    llMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_manually, "field 'llAddManually' and method 'onViewClicked'");
    target.llAddManually = Utils.castView(view, R.id.ll_add_manually, "field 'llAddManually'", LinearLayout.class);
    llAddManuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_voice, "field 'llAddVoice' and method 'onViewClicked'");
    target.llAddVoice = Utils.castView(view, R.id.ll_add_voice, "field 'llAddVoice'", LinearLayout.class);
    llAddVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. Since each required lookup either returns a view or throws, a constructor that
    // returns leaves every field it assigns on the activity holding a non-null view of the checked
    // type.
    target.rlVoiceLayout = Utils.findRequiredViewAsType(source, R.id.rl_voice_layout, "field 'rlVoiceLayout'", RelativeLayout.class);
  }

  /**
   * Undoes the binding and may be called at most once; an override must call it, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the method can clear this.target yet keep writing to the
    // activity's fields.
    MonitoringDataVersionActivity target = this.target;
    // A null target means unbind already ran, since nothing else here clears it. The exception
    // makes a double unbind visible instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so if anything below throws, a second call stops at the
    // check above rather than repeating part of the cleanup.
    this.target = null;

    // Dropping the activity's references lets the views be collected with the window. Activity
    // code that reads one of these fields after unbind gets null.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlBar = null;
    target.tvLine = null;
    target.rvList = null;
    target.tvDateTime = null;
    target.tvSelectUser = null;
    target.ivDownSelect = null;
    target.rlSelectUser = null;
    target.ivSemicircleTwoTriangleOne = null;
    target.ivSemicircleTwoTriangleTwo = null;
    target.ivSemicircleTwoPieChart = null;
    target.tvSemicircleTwoBeforeAndAfterMeals = null;
    target.tvSemicircleTwoMeasureValue = null;
    target.tvSemicircleTwoCompany = null;
    target.rlSemicircleTwo = null;
    target.ivTriangleOne = null;
    target.ivTriangleTwo = null;
    target.ivTriangleThree = null;
    target.ivPieChart = null;
    target.tvBeforeAndAfterMeals = null;
    target.tvMeasureValue = null;
    target.tvCompany = null;
    target.rlSemicircleThree = null;
    target.ivSemicircleFourTriangleOne = null;
    target.ivSemicircleFourTriangleTwo = null;
    target.ivSemicircleFourTriangleThree = null;
    target.ivSemicircleFourTriangleFour = null;
    target.ivSemicircleFourPieChart = null;
    target.tvSemicircleFourBeforeAndAfterMeals = null;
    target.tvSemicircleFourMeasureValue = null;
    target.tvSemicircleFourCompany = null;
    target.rlSemicircleFour = null;
    target.ivSemicircleFiveTriangleOne = null;
    target.ivSemicircleFiveTriangleTwo = null;
    target.ivSemicircleFiveTriangleThree = null;
    target.ivSemicircleFiveTriangleFour = null;
    target.ivSemicircleFiveTriangleFive = null;
    target.ivSemicircleFivePieChart = null;
    target.tvSemicircleFiveBeforeAndAfterMeals = null;
    target.tvSemicircleFiveMeasureValue = null;
    target.tvSemicircleFiveCompany = null;
    target.rlSemicircleFive = null;
    target.ivSemicircleSixTriangleOne = null;
    target.ivSemicircleSixTriangleTwo = null;
    target.ivSemicircleSixTriangleThree = null;
    target.ivSemicircleSixTriangleFour = null;
    target.ivSemicircleSixTriangleFive = null;
    target.ivSemicircleSixTriangleSix = null;
    target.ivSemicircleSixPieChart = null;
    target.tvSemicircleSixBeforeAndAfterMeals = null;
    target.tvSemicircleSixMeasureValue = null;
    target.tvSemicircleSixCompany = null;
    target.rlSemicircleSix = null;
    target.tvSearchBluetooth = null;
    target.ivSyncData = null;
    target.llNormalDataLayout = null;
    target.tvDefecationRoutineName = null;
    target.tvDefecationRoutineDescribe = null;
    target.cvLayout = null;
    target.tvDataInterpret = null;
    target.tvDataDetails = null;
    target.ivRightArrow = null;
    target.rlTop = null;
    target.tvResult = null;
    target.tvHistoryData = null;
    target.tvHistoryDetails = null;
    target.ivHistoryRightArrow = null;
    target.rlHistoryDetails = null;
    target.rvDefecationList = null;
    target.lineChar = null;
    target.barChar = null;
    target.rlOneLayout = null;
    target.rlDismissLayout = null;
    target.tvCancel = null;
    target.tvDefine = null;
    target.rvUserList = null;
    target.llParent = null;
    target.rlTwo = null;
    target.ivNoDataPic = null;
    target.tvDescribe = null;
    target.btnAiDevice = null;
    target.btnInput = null;
    target.rlThreeLayout = null;
    target.llMonitoring = null;
    target.llAddManually = null;
    target.llAddVoice = null;
    target.rlVoiceLayout = null;

    // Listeners are detached through the binding's own copies, because the activity's fields were
    // already nulled above. Without this step each view would keep its anonymous listener, and
    // through it a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSelectUserView.setOnClickListener(null);
    rlSelectUserView = null;
    tvDataDetailsView.setOnClickListener(null);
    tvDataDetailsView = null;
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    rlHistoryDetailsView.setOnClickListener(null);
    rlHistoryDetailsView = null;
    rlDismissLayoutView.setOnClickListener(null);
    rlDismissLayoutView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDefineView.setOnClickListener(null);
    tvDefineView = null;
    btnAiDeviceView.setOnClickListener(null);
    btnAiDeviceView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
    llMonitoringView.setOnClickListener(null);
    llMonitoringView = null;
    llAddManuallyView.setOnClickListener(null);
    llAddManuallyView = null;
    llAddVoiceView.setOnClickListener(null);
    // With this last reference gone the binding holds no views and no activity; a further unbind
    // throws at the check at the top.
    llAddVoiceView = null;
  }
}
