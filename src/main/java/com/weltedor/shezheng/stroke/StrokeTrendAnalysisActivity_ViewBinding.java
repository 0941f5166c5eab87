/*
 * Binds the stroke trend screen's widgets from a view tree to fields of the activity, and sends
 * clicks on six of those widgets to the activity's single onViewClicked method. The one-argument
 * constructor uses the window's decor view as the source. The two-argument constructor looks up
 * each id, checks its type and stores it on the target; for clickable widgets it also keeps the
 * view and attaches a debounced listener. unbind reverses this by clearing every field it set on
 * the activity and detaching the six listeners, and it may run only once per binding.
 */
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.github.mikephil.charting.charts.PieChart;
import com.weltedor.shezheng.R;

public class StrokeTrendAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private StrokeTrendAnalysisActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can still detach that
   * listener after the activity's own field has been cleared.
   */
  private View tvRiskReportView;

  private View rlBackView;

  private View btnAnalysisTrendView;

  private View btnRecurrenceTrendAnalysisView;

  private View llSelectDateView;

  private View btnSeeReportView;

  @UiThread
  public StrokeTrendAnalysisActivity_ViewBinding(StrokeTrendAnalysisActivity target) {
    // Looks up every widget from the decor view, so the activity's content view must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeTrendAnalysisActivity_ViewBinding(final StrokeTrendAnalysisActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget to hold the raw view through lookup, cast, storage and
    // listener setup.
    View view;
    // findRequiredView throws an IllegalStateException that quotes this text when the id is not in
    // the tree, so a layout without this id fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_risk_report, "field 'tvRiskReport' and method 'onViewClicked'");
    // castView throws an IllegalStateException if the view found is not a TextView.
    target.tvRiskReport = Utils.castView(view, R.id.tv_risk_report, "field 'tvRiskReport'", TextView.class);
    tvRiskReportView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has moved past the current one. Clicks from all six widgets end up in the same
    // onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_analysis_trend, "field 'btnAnalysisTrend' and method 'onViewClicked'");
    target.btnAnalysisTrend = Utils.castView(view, R.id.btn_analysis_trend, "field 'btnAnalysisTrend'", Button.class);
    btnAnalysisTrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recurrence_trend_analysis, "field 'btnRecurrenceTrendAnalysis' and method 'onViewClicked'");
    target.btnRecurrenceTrendAnalysis = Utils.castView(view, R.id.btn_recurrence_trend_analysis, "field 'btnRecurrenceTrendAnalysis'", Button.class);
    btnRecurrenceTrendAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets without a click handler are looked up and type-checked in one call, and this binding
    // does not keep them, since there is no listener to remove later.
    target.rlDoubleBtn = Utils.findRequiredViewAsType(source, R.id.rl_double_btn, "field 'rlDoubleBtn'", RelativeLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.ivSbpIcon = Utils.findRequiredViewAsType(source, R.id.iv_sbp_icon, "field 'ivSbpIcon'", ImageView.class);
    target.tvSbp = Utils.findRequiredViewAsType(source, R.id.tv_sbp, "field 'tvSbp'", TextView.class);
    target.ivDbpIcon = Utils.findRequiredViewAsType(source, R.id.iv_dbp_icon, "field 'ivDbpIcon'", ImageView.class);
    target.tvDbp = Utils.findRequiredViewAsType(source, R.id.tv_dbp, "field 'tvDbp'", TextView.class);
    // The field lineChar is bound from the id line_chart and barChar from bar_chart, so the
    // activity's fields must keep these exact names.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChar'", LineChart.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChar'", BarChart.class);
    target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.hr_line_chart, "field 'hrLineChart'", LineChart.class);
    target.afPieChart = Utils.findRequiredViewAsType(source, R.id.af_pie_chart, "field 'afPieChart'", PieChart.class);
    target.tvNoValue = Utils.findRequiredViewAsType(source, R.id.tv_no_value, "field 'tvNoValue'", TextView.class);
    target.tvYesValue = Utils.findRequiredViewAsType(source, R.id.tv_yes_value, "field 'tvYesValue'", TextView.class);
    target.tvNoTrendDescribe = Utils.findRequiredViewAsType(source, R.id.tv_no_trend_describe, "field 'tvNoTrendDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_report, "field 'btnSeeReport' and method 'onViewClicked'");
    target.btnSeeReport = Utils.castView(view, R.id.btn_see_report, "field 'btnSeeReport'", Button.class);
    btnSeeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoTrendLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_trend_layout, "field 'rlNoTrendLayout'", RelativeLayout.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'llHaveData'", LinearLayout.class);
  }

  /**
   * The target is nulled first, so a repeated call throws instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    StrokeTrendAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so its views are no longer reachable
    // through it.
    target.tvRiskReport = null;
    target.rlBack = null;
    target.btnAnalysisTrend = null;
    target.btnRecurrenceTrendAnalysis = null;
    target.rlDoubleBtn = null;
    target.tvDateTime = null;
    target.ivDownArrow = null;
    target.llSelectDate = null;
    target.tvCount = null;
    target.pieChart = null;
    target.ivSbpIcon = null;
    target.tvSbp = null;
    target.ivDbpIcon = null;
    target.tvDbp = null;
    target.lineChar = null;
    target.barChar = null;
    target.hrLineChart = null;
    target.afPieChart = null;
    target.tvNoValue = null;
    target.tvYesValue = null;
    target.tvNoTrendDescribe = null;
    target.btnSeeReport = null;
    target.rlNoTrendLayout = null;
    target.llHaveData = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, and then the
    // stored views are released too.
    tvRiskReportView.setOnClickListener(null);
    tvRiskReportView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnAnalysisTrendView.setOnClickListener(null);
    btnAnalysisTrendView = null;
    btnRecurrenceTrendAnalysisView.setOnClickListener(null);
    btnRecurrenceTrendAnalysisView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    btnSeeReportView.setOnClickListener(null);
    btnSeeReportView = null;
  }
}
