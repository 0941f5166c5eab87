/*
 * Connects StrokeAnalysisReportActivity's view fields to views in its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each id in the source view and casts it
 * to the field's type; ButterKnife's Utils throws when a required view is absent or of another
 * type, naming the field in the message. unbind nulls every field and detaches the four listeners.
 * It may run only once after construction, because target is cleared on the first call.
 */
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class StrokeAnalysisReportActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private StrokeAnalysisReportActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners; the other bound
   * views need no such reference.
   */
  private View tvHistoryReportView;
  private View rlHistoryReportView;
  private View rlBackView;
  private View btnDefineView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window is
   * found.
   */
  @UiThread
  public StrokeAnalysisReportActivity_ViewBinding(StrokeAnalysisReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeAnalysisReportActivity_ViewBinding(final StrokeAnalysisReportActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener. The description names both, so a
    // failure message points at the field and the method.
    View view = Utils.findRequiredView(source, R.id.tv_history_report, "field 'tvHistoryReport' and method 'onViewClicked'");
    target.tvHistoryReport = Utils.castView(view, R.id.tv_history_report, "field 'tvHistoryReport'", TextView.class);
    tvHistoryReportView = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly, so a fast double tap
    // on, for example, the history view opens one trend screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history_report, "field 'rlHistoryReport' and method 'onViewClicked'");
    target.rlHistoryReport = Utils.castView(view, R.id.rl_history_report, "field 'rlHistoryReport'", RelativeLayout.class);
    rlHistoryReportView = view;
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
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept beyond the target field.
    target.tvBloodPressureName = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_name, "field 'tvBloodPressureName'", TextView.class);
    target.tvBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_value, "field 'tvBloodPressureValue'", TextView.class);
    target.tvBloodPressureUnit = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_unit, "field 'tvBloodPressureUnit'", TextView.class);
    target.llBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
    target.tvBloodOxygenName = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_name, "field 'tvBloodOxygenName'", TextView.class);
    target.tvBloodOxygenValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_value, "field 'tvBloodOxygenValue'", TextView.class);
    target.tvBloodOxygenUnit = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_unit, "field 'tvBloodOxygenUnit'", TextView.class);
    target.llBloodOxygen = Utils.findRequiredViewAsType(source, R.id.ll_blood_oxygen, "field 'llBloodOxygen'", LinearLayout.class);
    target.tvHeartRateName = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_name, "field 'tvHeartRateName'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
    target.tvHeartRateUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_unit, "field 'tvHeartRateUnit'", TextView.class);
    target.llHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate, "field 'llHeartRate'", LinearLayout.class);
    target.tvAtrialFibrillation = Utils.findRequiredViewAsType(source, R.id.tv_atrial_fibrillation, "field 'tvAtrialFibrillation'", TextView.class);
    target.tvAtrialFibrillationValue = Utils.findRequiredViewAsType(source, R.id.tv_atrial_fibrillation_value, "field 'tvAtrialFibrillationValue'", TextView.class);
    target.llAtrialFibrillation = Utils.findRequiredViewAsType(source, R.id.ll_atrial_fibrillation, "field 'llAtrialFibrillation'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvEvaluationScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_score, "field 'tvEvaluationScore'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    target.tvRiskIndex = Utils.findRequiredViewAsType(source, R.id.tv_risk_index, "field 'tvRiskIndex'", TextView.class);
    target.tvReportResult = Utils.findRequiredViewAsType(source, R.id.tv_report_result, "field 'tvReportResult'", TextView.class);
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    // btnDefine follows the same pattern as the other three clickable views, storing its view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_define, "field 'btnDefine' and method 'onViewClicked'");
    target.btnDefine = Utils.castView(view, R.id.btn_define, "field 'btnDefine'", Button.class);
    btnDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeAnalysisReportActivity target = this.target;
    // Throws on a second call instead of touching listeners on views whose references were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above fails on any later call even though the local
    // copy is still used below.
    this.target = null;

    target.tvTitle = null;
    target.tvHistoryReport = null;
    target.rlHistoryReport = null;
    target.rlBack = null;
    target.tvBloodPressureName = null;
    target.tvBloodPressureValue = null;
    target.tvBloodPressureUnit = null;
    target.llBloodPressure = null;
    target.tvBloodOxygenName = null;
    target.tvBloodOxygenValue = null;
    target.tvBloodOxygenUnit = null;
    target.llBloodOxygen = null;
    target.tvHeartRateName = null;
    target.tvHeartRateValue = null;
    target.tvHeartRateUnit = null;
    target.llHeartRate = null;
    target.tvAtrialFibrillation = null;
    target.tvAtrialFibrillationValue = null;
    target.llAtrialFibrillation = null;
    target.llOne = null;
    target.tvEvaluationScore = null;
    target.tvRiskLevel = null;
    target.tvRiskIndex = null;
    target.tvReportResult = null;
    target.rvReportList = null;
    target.btnDefine = null;

    // Each anonymous listener holds the activity, so removing them drops the views' references to
    // it once unbound.
    tvHistoryReportView.setOnClickListener(null);
    tvHistoryReportView = null;
    rlHistoryReportView.setOnClickListener(null);
    rlHistoryReportView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnDefineView.setOnClickListener(null);
    btnDefineView = null;
  }
}
