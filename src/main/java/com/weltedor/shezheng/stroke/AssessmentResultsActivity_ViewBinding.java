// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.stroke;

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
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AssessmentResultsActivity_ViewBinding implements Unbinder {
  private AssessmentResultsActivity target;

  private View view2131297197;

  private View view2131296433;

  private View view2131298106;

  @UiThread
  public AssessmentResultsActivity_ViewBinding(AssessmentResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentResultsActivity_ViewBinding(final AssessmentResultsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEvaluationScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_score, "field 'tvEvaluationScore'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    target.tvRiskIndex = Utils.findRequiredViewAsType(source, R.id.tv_risk_index, "field 'tvRiskIndex'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    target.rvAbnormalList = Utils.findRequiredViewAsType(source, R.id.rv_abnormal_list, "field 'rvAbnormalList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_see_all_data, "field 'llSeeAllData' and method 'onViewClicked'");
    target.llSeeAllData = Utils.castView(view, R.id.ll_see_all_data, "field 'llSeeAllData'", LinearLayout.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_analysis_report, "field 'btnSeeAnalysisReport' and method 'onViewClicked'");
    target.btnSeeAnalysisReport = Utils.castView(view, R.id.btn_see_analysis_report, "field 'btnSeeAnalysisReport'", Button.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEvaluationScore = null;
    target.tvRiskLevel = null;
    target.tvRiskIndex = null;
    target.tvResultTime = null;
    target.ivArrow = null;
    target.tvSeeAll = null;
    target.rvAbnormalList = null;
    target.llSeeAllData = null;
    target.btnSeeAnalysisReport = null;
    target.rlBack = null;
    target.tvResult = null;

    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
