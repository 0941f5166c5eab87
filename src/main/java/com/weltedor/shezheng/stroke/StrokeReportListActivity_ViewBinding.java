// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StrokeReportListActivity_ViewBinding implements Unbinder {
  private StrokeReportListActivity target;

  private View view2131298106;

  private View view2131296431;

  private View view2131296423;

  private View view2131296453;

  @UiThread
  public StrokeReportListActivity_ViewBinding(StrokeReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeReportListActivity_ViewBinding(final StrokeReportListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screening_warning_report, "field 'btnScreeningWarningReport' and method 'onViewClicked'");
    target.btnScreeningWarningReport = Utils.castView(view, R.id.btn_screening_warning_report, "field 'btnScreeningWarningReport'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recurrence_risk_report, "field 'btnRecurrenceRiskReport' and method 'onViewClicked'");
    target.btnRecurrenceRiskReport = Utils.castView(view, R.id.btn_recurrence_risk_report, "field 'btnRecurrenceRiskReport'", Button.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trend_analysis, "field 'btnTrendAnalysis' and method 'onViewClicked'");
    target.btnTrendAnalysis = Utils.castView(view, R.id.btn_trend_analysis, "field 'btnTrendAnalysis'", Button.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    target.rlDoubleBtn = Utils.findRequiredViewAsType(source, R.id.rl_double_btn, "field 'rlDoubleBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.btnScreeningWarningReport = null;
    target.btnRecurrenceRiskReport = null;
    target.btnTrendAnalysis = null;
    target.rlNoData = null;
    target.rvReportList = null;
    target.rlDoubleBtn = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
