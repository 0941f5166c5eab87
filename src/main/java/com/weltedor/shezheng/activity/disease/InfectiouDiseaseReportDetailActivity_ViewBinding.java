package com.weltedor.shezheng.activity.disease;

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

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that InfectiouDiseaseReportDetailActivity declares with @BindView and @OnClick.
 */
public class InfectiouDiseaseReportDetailActivity_ViewBinding implements Unbinder {
  private InfectiouDiseaseReportDetailActivity target;

  private View viewRlBack;

  private View viewBtnSee;

  private View viewBtnZyfj;

  @UiThread
  public InfectiouDiseaseReportDetailActivity_ViewBinding(InfectiouDiseaseReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfectiouDiseaseReportDetailActivity_ViewBinding(final InfectiouDiseaseReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", Button.class);
    viewBtnSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zyfj, "field 'btnZyfj' and method 'onViewClicked'");
    target.btnZyfj = Utils.castView(view, R.id.btn_zyfj, "field 'btnZyfj'", Button.class);
    viewBtnZyfj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandDiseaseList = Utils.findRequiredViewAsType(source, R.id.expand_disease_list, "field 'expandDiseaseList'", SuperExpandableListView.class);
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", LinearLayout.class);
    target.actInfectiou = Utils.findRequiredViewAsType(source, R.id.act_infectiou, "field 'actInfectiou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfectiouDiseaseReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitleType = null;
    target.tvDiseaseName = null;
    target.btnSee = null;
    target.btnZyfj = null;
    target.expandDiseaseList = null;
    target.llXq = null;
    target.actInfectiou = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSee.setOnClickListener(null);
    viewBtnSee = null;
    viewBtnZyfj.setOnClickListener(null);
    viewBtnZyfj = null;
  }
}
