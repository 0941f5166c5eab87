/*
 * Connects a ReportDetailsMonitoringActivity to its layout by looking up each view by resource id
 * and storing it in one of the activity's fields. Eight of those views also get a click listener,
 * and every one of those listeners forwards to the same target.onViewClicked(View), so that method
 * must tell the sources apart by the clicked view's id. All lookups run in the constructor, before
 * any listener can fire. unbind() undoes the work: it clears the activity's fields and detaches
 * the listeners, and it may be called only once per binding.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.weltedor.shezheng.R;

/**
 * Implements Unbinder, so the owner can keep this instance as an Unbinder and call unbind() when
 * its views go away.
 */
public class ReportDetailsMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind(); a null here is the only record that the
   * bindings were already released, and unbind() relies on it to refuse a second call.
   */
  private ReportDetailsMonitoringActivity target;

  /**
   * The clickable views are kept in these eight fields as well as in the activity's fields,
   * because unbind() clears the activity's references before it removes the listeners and still
   * needs a handle on each view.
   */
  private View rlBackView;
  private View rlDownArrowView;
  private View rlResultBtnView;
  private View llVoicePlayView;
  private View llQuestionsAnswersView;
  private View llNearbyView;
  private View llShareReportView;
  private View btnSymptomSelectionView;

  /**
   * Convenience entry point for an activity: it binds against the whole window, so the activity
   * must already have set its content view, or the first required lookup fails.
   */
  @UiThread
  public ReportDetailsMonitoringActivity_ViewBinding(ReportDetailsMonitoringActivity target) {
    // The decor view is the root of the window, so lookups below search the activity's entire
    // layout and not just one subtree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the real binding against an explicit root view; both constructors are annotated for the
   * UI thread because they touch views and attach listeners.
   */
  @UiThread
  public ReportDetailsMonitoringActivity_ViewBinding(final ReportDetailsMonitoringActivity target,
      View source) {
    // Stored before any lookup so the anonymous listeners below and unbind() reach the same
    // activity; the parameter is final so the inner classes can capture it.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class; if the id is absent or the view has another type, the library throws
    // IllegalStateException with the quoted description, so a missing view stops construction at
    // once rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local is reused for every clickable view: it holds the untyped view long enough to cast
    // it into the activity field, remember it here for unbind(), and attach a listener.
    View view;
    // Uses the two-step lookup instead of findRequiredViewAsType because the untyped View is still
    // needed after the cast; the description names both the field and the click method so a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending on the main thread, so a fast double tap on the back area reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged; onViewClicked receives the view whose id
        // is R.id.rl_back, and the same method also serves the seven other clickable views below.
        target.onViewClicked(clickedView);
      }
    });
    // The plain lookups from here on bind views with no click handling; only their order of lookup
    // differs from the order of clearing in unbind(), which does not matter because each field is
    // independent.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'tvHighValue'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.tvAllergens = Utils.findRequiredViewAsType(source, R.id.tv_allergens, "field 'tvAllergens'", TextView.class);
    target.tvAllAllergens = Utils.findRequiredViewAsType(source, R.id.tv_all_allergens, "field 'tvAllAllergens'", TextView.class);
    target.llAllergensShow = Utils.findRequiredViewAsType(source, R.id.ll_allergens_show, "field 'llAllergensShow'", LinearLayout.class);
    target.ivInfoDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_info_down_arrow, "field 'ivInfoDownArrow'", ImageView.class);
    // Second clickable view, handled like the back area: untyped lookup, cast into the activity
    // field, kept in rlDownArrowView for unbind().
    view = Utils.findRequiredView(source, R.id.rl_down_arrow, "field 'rlDownArrow' and method 'onViewClicked'");
    target.rlDownArrow = Utils.castView(view, R.id.rl_down_arrow, "field 'rlDownArrow'", RelativeLayout.class);
    rlDownArrowView = view;
    // A tap here reaches the shared handler with a view whose id is R.id.rl_down_arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAllergensBg = Utils.findRequiredViewAsType(source, R.id.ll_allergens_bg, "field 'llAllergensBg'", LinearLayout.class);
    target.tvLastMeasurementRecord = Utils.findRequiredViewAsType(source, R.id.tv_last_measurement_record, "field 'tvLastMeasurementRecord'", TextView.class);
    target.tvLastMeasurementTime = Utils.findRequiredViewAsType(source, R.id.tv_last_measurement_time, "field 'tvLastMeasurementTime'", TextView.class);
    // The semicircle blocks from here to the sixth one share a pattern: each binds as many
    // triangle ImageViews as its number word, one pie-chart ImageView, a type-name and a result
    // TextView, and a RelativeLayout container; the three-triangle block uses names without a
    // number word.
    target.ivSemicircleTwoTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_triangle_one, "field 'ivSemicircleTwoTriangleOne'", ImageView.class);
    target.ivSemicircleTwoTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_triangle_two, "field 'ivSemicircleTwoTriangleTwo'", ImageView.class);
    target.ivSemicircleTwoPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_two_pie_chart, "field 'ivSemicircleTwoPieChart'", ImageView.class);
    target.tvSemicircleTwoMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_two_measure_type_name, "field 'tvSemicircleTwoMeasureTypeName'", TextView.class);
    target.tvSemicircleTwoMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_two_measure_result, "field 'tvSemicircleTwoMeasureResult'", TextView.class);
    target.rlSemicircleTwo = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_two, "field 'rlSemicircleTwo'", RelativeLayout.class);
    // The three-triangle block (ivTriangleOne to ivTriangleThree, ivPieChart, tvMeasureTypeName,
    // tvMeasureResult) is contained by rlSemicircleThree, bound a few lines down.
    target.ivTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_triangle_one, "field 'ivTriangleOne'", ImageView.class);
    target.ivTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_triangle_two, "field 'ivTriangleTwo'", ImageView.class);
    target.ivTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_triangle_three, "field 'ivTriangleThree'", ImageView.class);
    target.ivPieChart = Utils.findRequiredViewAsType(source, R.id.iv_pie_chart, "field 'ivPieChart'", ImageView.class);
    target.tvMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_measure_type_name, "field 'tvMeasureTypeName'", TextView.class);
    target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measure_result, "field 'tvMeasureResult'", TextView.class);
    target.rlSemicircleThree = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_three, "field 'rlSemicircleThree'", RelativeLayout.class);
    target.ivSemicircleFourTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_one, "field 'ivSemicircleFourTriangleOne'", ImageView.class);
    target.ivSemicircleFourTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_two, "field 'ivSemicircleFourTriangleTwo'", ImageView.class);
    target.ivSemicircleFourTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_three, "field 'ivSemicircleFourTriangleThree'", ImageView.class);
    target.ivSemicircleFourTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_triangle_four, "field 'ivSemicircleFourTriangleFour'", ImageView.class);
    target.ivSemicircleFourPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_four_pie_chart, "field 'ivSemicircleFourPieChart'", ImageView.class);
    target.tvSemicircleFourMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_four_measure_type_name, "field 'tvSemicircleFourMeasureTypeName'", TextView.class);
    target.tvSemicircleFourMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_four_measure_result, "field 'tvSemicircleFourMeasureResult'", TextView.class);
    target.rlSemicircleFour = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_four, "field 'rlSemicircleFour'", RelativeLayout.class);
    target.ivSemicircleFiveTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_one, "field 'ivSemicircleFiveTriangleOne'", ImageView.class);
    target.ivSemicircleFiveTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_two, "field 'ivSemicircleFiveTriangleTwo'", ImageView.class);
    target.ivSemicircleFiveTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_three, "field 'ivSemicircleFiveTriangleThree'", ImageView.class);
    target.ivSemicircleFiveTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_four, "field 'ivSemicircleFiveTriangleFour'", ImageView.class);
    target.ivSemicircleFiveTriangleFive = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_triangle_five, "field 'ivSemicircleFiveTriangleFive'", ImageView.class);
    target.ivSemicircleFivePieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_five_pie_chart, "field 'ivSemicircleFivePieChart'", ImageView.class);
    target.tvSemicircleFiveMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_five_measure_type_name, "field 'tvSemicircleFiveMeasureTypeName'", TextView.class);
    target.tvSemicircleFiveMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_five_measure_result, "field 'tvSemicircleFiveMeasureResult'", TextView.class);
    target.rlSemicircleFive = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_five, "field 'rlSemicircleFive'", RelativeLayout.class);
    target.ivSemicircleSixTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_one, "field 'ivSemicircleSixTriangleOne'", ImageView.class);
    target.ivSemicircleSixTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_two, "field 'ivSemicircleSixTriangleTwo'", ImageView.class);
    target.ivSemicircleSixTriangleThree = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_three, "field 'ivSemicircleSixTriangleThree'", ImageView.class);
    target.ivSemicircleSixTriangleFour = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_four, "field 'ivSemicircleSixTriangleFour'", ImageView.class);
    target.ivSemicircleSixTriangleFive = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_five, "field 'ivSemicircleSixTriangleFive'", ImageView.class);
    target.ivSemicircleSixTriangleSix = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_triangle_six, "field 'ivSemicircleSixTriangleSix'", ImageView.class);
    target.ivSemicircleSixPieChart = Utils.findRequiredViewAsType(source, R.id.iv_semicircle_six_pie_chart, "field 'ivSemicircleSixPieChart'", ImageView.class);
    target.tvSemicircleSixMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_six_measure_type_name, "field 'tvSemicircleSixMeasureTypeName'", TextView.class);
    target.tvSemicircleSixMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_semicircle_six_measure_result, "field 'tvSemicircleSixMeasureResult'", TextView.class);
    target.rlSemicircleSix = Utils.findRequiredViewAsType(source, R.id.rl_semicircle_six, "field 'rlSemicircleSix'", RelativeLayout.class);
    // From here the value, title and layout views for the two blood-pressure readings and for the
    // "other" reading are bound, each as a plain lookup with no listener.
    target.tvHighBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_high_blood_pressure, "field 'tvHighBloodPressure'", TextView.class);
    target.tvHighBloodPressureCompany = Utils.findRequiredViewAsType(source, R.id.tv_high_blood_pressure_company, "field 'tvHighBloodPressureCompany'", TextView.class);
    target.tvLowBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_low_blood_pressure, "field 'tvLowBloodPressure'", TextView.class);
    target.tvLowBloodPressureCompany = Utils.findRequiredViewAsType(source, R.id.tv_low_blood_pressure_company, "field 'tvLowBloodPressureCompany'", TextView.class);
    target.llWeightLayout = Utils.findRequiredViewAsType(source, R.id.ll_weight_layout, "field 'llWeightLayout'", LinearLayout.class);
    target.tvHighBloodPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_high_blood_pressure_title, "field 'tvHighBloodPressureTitle'", TextView.class);
    target.tvLowBloodPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_low_blood_pressure_title, "field 'tvLowBloodPressureTitle'", TextView.class);
    target.rlBloodValueLayout = Utils.findRequiredViewAsType(source, R.id.rl_blood_value_layout, "field 'rlBloodValueLayout'", RelativeLayout.class);
    target.tvOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_other_value, "field 'tvOtherValue'", TextView.class);
    target.tvOtherCompany = Utils.findRequiredViewAsType(source, R.id.tv_other_company, "field 'tvOtherCompany'", TextView.class);
    target.rlOtherValueLayout = Utils.findRequiredViewAsType(source, R.id.rl_other_value_layout, "field 'rlOtherValueLayout'", RelativeLayout.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    target.rlOtherTitle = Utils.findRequiredViewAsType(source, R.id.rl_other_title, "field 'rlOtherTitle'", RelativeLayout.class);
    // The layout id is chart1 while the field is named chart; renaming either side breaks the
    // lookup, since the id is resolved through R at compile time but the view must exist in the
    // inflated layout at run time.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    // The two radio buttons and their RadioGroup are bound without listeners here, so any
    // checked-change handling has to be set up by the activity after binding.
    target.rbDiagnostics = Utils.findRequiredViewAsType(source, R.id.rb_diagnostics, "field 'rbDiagnostics'", RadioButton.class);
    target.rbEncyclopediaFamousDoctor = Utils.findRequiredViewAsType(source, R.id.rb_encyclopedia_famous_doctor, "field 'rbEncyclopediaFamousDoctor'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    // Only the RecyclerView reference is bound; its layout manager and adapter are not set in this
    // class.
    target.rvDetailsList = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rvDetailsList'", RecyclerView.class);
    target.tvAllContext = Utils.findRequiredViewAsType(source, R.id.tv_all_context, "field 'tvAllContext'", TextView.class);
    target.ivResultArrow = Utils.findRequiredViewAsType(source, R.id.iv_result_arrow, "field 'ivResultArrow'", ImageView.class);
    // Third clickable view; from here the activity receives clicks on the result button area under
    // the id R.id.rl_result_btn.
    view = Utils.findRequiredView(source, R.id.rl_result_btn, "field 'rlResultBtn' and method 'onViewClicked'");
    target.rlResultBtn = Utils.castView(view, R.id.rl_result_btn, "field 'rlResultBtn'", RelativeLayout.class);
    rlResultBtnView = view;
    // Same debounced forwarding as the other clickable views, so the activity's handler must not
    // assume the clicked view is any particular one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_source_describe, "field 'tvSourceDescribe'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvSourceSection = Utils.findRequiredViewAsType(source, R.id.tv_source_section, "field 'tvSourceSection'", TextView.class);
    target.llResultBtn = Utils.findRequiredViewAsType(source, R.id.ll_result_btn, "field 'llResultBtn'", LinearLayout.class);
    target.tvPlayVoice = Utils.findRequiredViewAsType(source, R.id.tv_play_voice, "field 'tvPlayVoice'", TextView.class);
    // Fourth clickable view; the view is a LinearLayout, so the cast in the next line fails with
    // IllegalStateException if the layout declares it as another type.
    view = Utils.findRequiredView(source, R.id.ll_voice_play, "field 'llVoicePlay' and method 'onViewClicked'");
    target.llVoicePlay = Utils.castView(view, R.id.ll_voice_play, "field 'llVoicePlay'", LinearLayout.class);
    llVoicePlayView = view;
    // A tap on the voice-play row is forwarded with a view whose id is R.id.ll_voice_play.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fifth, sixth and seventh clickable views follow the same four steps: lookup, cast, keep the
    // view for unbind(), attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_questions_answers, "field 'llQuestionsAnswers' and method 'onViewClicked'");
    target.llQuestionsAnswers = Utils.castView(view, R.id.ll_questions_answers, "field 'llQuestionsAnswers'", LinearLayout.class);
    llQuestionsAnswersView = view;
    // Forwards with id R.id.ll_questions_answers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    // Forwards with id R.id.ll_nearby.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_report, "field 'llShareReport' and method 'onViewClicked'");
    target.llShareReport = Utils.castView(view, R.id.ll_share_report, "field 'llShareReport'", LinearLayout.class);
    llShareReportView = view;
    // Forwards with id R.id.ll_share_report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Eighth and last clickable view; it is cast to Button, unlike the others, which are layouts.
    view = Utils.findRequiredView(source, R.id.btn_symptom_selection, "field 'btnSymptomSelection' and method 'onViewClicked'");
    target.btnSymptomSelection = Utils.castView(view, R.id.btn_symptom_selection, "field 'btnSymptomSelection'", Button.class);
    btnSymptomSelectionView = view;
    // Forwards with id R.id.btn_symptom_selection; this is the last listener attached, after which
    // construction returns with every field set and no null left in the eight stored views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Annotated so that any override must call this implementation, or the fields and listeners
   * would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the check and the clearing below act on the same reference even
    // after the field is set to null.
    ReportDetailsMonitoringActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing, so
    // calling unbind() twice on the same binding is an error for the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are touched, so even if a later step throws, a retry is
    // reported as already cleared rather than repeating the work.
    this.target = null;

    // Every view field the constructor set on the activity is reset to null, so the activity no
    // longer points at views of a layout that may be destroyed; code that reads these fields after
    // unbind() sees null.
    target.tvTitle = null;
    target.rlBack = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvHighValue = null;
    target.tvWeightValue = null;
    target.userIcon = null;
    target.rlStatusBar = null;
    target.tvAllergens = null;
    target.tvAllAllergens = null;
    target.llAllergensShow = null;
    target.ivInfoDownArrow = null;
    target.rlDownArrow = null;
    target.llAllergensBg = null;
    target.tvLastMeasurementRecord = null;
    target.tvLastMeasurementTime = null;
    target.ivSemicircleTwoTriangleOne = null;
    target.ivSemicircleTwoTriangleTwo = null;
    target.ivSemicircleTwoPieChart = null;
    target.tvSemicircleTwoMeasureTypeName = null;
    target.tvSemicircleTwoMeasureResult = null;
    target.rlSemicircleTwo = null;
    target.ivTriangleOne = null;
    target.ivTriangleTwo = null;
    target.ivTriangleThree = null;
    target.ivPieChart = null;
    target.tvMeasureTypeName = null;
    target.tvMeasureResult = null;
    target.rlSemicircleThree = null;
    target.ivSemicircleFourTriangleOne = null;
    target.ivSemicircleFourTriangleTwo = null;
    target.ivSemicircleFourTriangleThree = null;
    target.ivSemicircleFourTriangleFour = null;
    target.ivSemicircleFourPieChart = null;
    target.tvSemicircleFourMeasureTypeName = null;
    target.tvSemicircleFourMeasureResult = null;
    target.rlSemicircleFour = null;
    target.ivSemicircleFiveTriangleOne = null;
    target.ivSemicircleFiveTriangleTwo = null;
    target.ivSemicircleFiveTriangleThree = null;
    target.ivSemicircleFiveTriangleFour = null;
    target.ivSemicircleFiveTriangleFive = null;
    target.ivSemicircleFivePieChart = null;
    target.tvSemicircleFiveMeasureTypeName = null;
    target.tvSemicircleFiveMeasureResult = null;
    target.rlSemicircleFive = null;
    target.ivSemicircleSixTriangleOne = null;
    target.ivSemicircleSixTriangleTwo = null;
    target.ivSemicircleSixTriangleThree = null;
    target.ivSemicircleSixTriangleFour = null;
    target.ivSemicircleSixTriangleFive = null;
    target.ivSemicircleSixTriangleSix = null;
    target.ivSemicircleSixPieChart = null;
    target.tvSemicircleSixMeasureTypeName = null;
    target.tvSemicircleSixMeasureResult = null;
    target.rlSemicircleSix = null;
    target.tvHighBloodPressure = null;
    target.tvHighBloodPressureCompany = null;
    target.tvLowBloodPressure = null;
    target.tvLowBloodPressureCompany = null;
    target.llWeightLayout = null;
    target.tvHighBloodPressureTitle = null;
    target.tvLowBloodPressureTitle = null;
    target.rlBloodValueLayout = null;
    target.tvOtherValue = null;
    target.tvOtherCompany = null;
    target.rlOtherValueLayout = null;
    target.tvOtherTitle = null;
    target.rlOtherTitle = null;
    target.chart = null;
    target.rbDiagnostics = null;
    target.rbEncyclopediaFamousDoctor = null;
    target.rgGroup = null;
    target.tvShowContext = null;
    target.rvDetailsList = null;
    target.tvAllContext = null;
    target.ivResultArrow = null;
    target.rlResultBtn = null;
    target.tvSourceDescribe = null;
    target.tvSource = null;
    target.tvSourceSection = null;
    target.llResultBtn = null;
    target.tvPlayVoice = null;
    target.llVoicePlay = null;
    target.llQuestionsAnswers = null;
    target.llNearby = null;
    target.llShareReport = null;
    target.btnSymptomSelection = null;

    // Each listener captured the activity as a final variable; removing it from the view drops
    // that reference, and the view field is then cleared so this binding holds no views either.
    // These calls cannot meet a null, because the constructor either assigned all eight views or
    // threw before returning.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDownArrowView.setOnClickListener(null);
    rlDownArrowView = null;
    rlResultBtnView.setOnClickListener(null);
    rlResultBtnView = null;
    llVoicePlayView.setOnClickListener(null);
    llVoicePlayView = null;
    llQuestionsAnswersView.setOnClickListener(null);
    llQuestionsAnswersView = null;
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;
    llShareReportView.setOnClickListener(null);
    llShareReportView = null;
    btnSymptomSelectionView.setOnClickListener(null);
    btnSymptomSelectionView = null;
  }
}
