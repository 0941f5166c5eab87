package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and clicks that DiseaseCheckActivity declares with @BindView and @OnClick.
 */
public class DiseaseCheckActivity_ViewBinding implements Unbinder {
  private DiseaseCheckActivity target;

  private View viewBtnDefine;

  private View viewRlClose;

  @UiThread
  public DiseaseCheckActivity_ViewBinding(DiseaseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseCheckActivity_ViewBinding(final DiseaseCheckActivity target, View source) {
    this.target = target;

    View view;
    target.idDiseaseFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_disease_flowlayout, "field 'idDiseaseFlowlayout'", TagFlowLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_define, "field 'btnDefine' and method 'onViewClicked'");
    target.btnDefine = Utils.castView(view, R.id.btn_define, "field 'btnDefine'", Button.class);
    viewBtnDefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    viewRlClose = view;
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
    DiseaseCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDiseaseFlowlayout = null;
    target.llOne = null;
    target.btnDefine = null;
    target.rlClose = null;

    viewBtnDefine.setOnClickListener(null);
    viewBtnDefine = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
