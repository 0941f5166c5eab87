package com.weltedor.shezheng.activity.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that InfectiouDiseaseResultActivity declares with @BindView and @OnClick.
 */
public class InfectiouDiseaseResultActivity_ViewBinding implements Unbinder {
  private InfectiouDiseaseResultActivity target;

  private View viewRlBack;

  private View viewBtnReport;

  @UiThread
  public InfectiouDiseaseResultActivity_ViewBinding(InfectiouDiseaseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfectiouDiseaseResultActivity_ViewBinding(final InfectiouDiseaseResultActivity target, View source) {
    this.target = target;

    View view;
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
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", RelativeLayout.class);
    target.rlSj = Utils.findRequiredViewAsType(source, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao, "field 'ivSanjiao'", ImageView.class);
    target.tvDiseaseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_disease_describe, "field 'tvDiseaseDescribe'", TextView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    viewBtnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandDiseaseList = Utils.findRequiredViewAsType(source, R.id.expand_disease_list, "field 'expandDiseaseList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfectiouDiseaseResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.llXq = null;
    target.rlSj = null;
    target.ivBack = null;
    target.ivSanjiao = null;
    target.tvDiseaseDescribe = null;
    target.tvDiseaseName = null;
    target.btnReport = null;
    target.expandDiseaseList = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnReport.setOnClickListener(null);
    viewBtnReport = null;
  }
}
