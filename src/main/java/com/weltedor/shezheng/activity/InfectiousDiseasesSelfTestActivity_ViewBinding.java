package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that InfectiousDiseasesSelfTestActivity declares with @BindView and @OnClick.
 */
public class InfectiousDiseasesSelfTestActivity_ViewBinding implements Unbinder {
  private InfectiousDiseasesSelfTestActivity target;

  private View viewRlBack;

  private View viewTvSelfTest;

  @UiThread
  public InfectiousDiseasesSelfTestActivity_ViewBinding(InfectiousDiseasesSelfTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfectiousDiseasesSelfTestActivity_ViewBinding(final InfectiousDiseasesSelfTestActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.ivSelfImag = Utils.findRequiredViewAsType(source, R.id.iv_self_imag, "field 'ivSelfImag'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_self_test, "field 'tvSelfTest' and method 'onViewClicked'");
    target.tvSelfTest = Utils.castView(view, R.id.tv_self_test, "field 'tvSelfTest'", TextView.class);
    viewTvSelfTest = view;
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
    InfectiousDiseasesSelfTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitleType = null;
    target.ivSelfImag = null;
    target.tvText = null;
    target.tvMs = null;
    target.tvSelfTest = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSelfTest.setOnClickListener(null);
    viewTvSelfTest = null;
  }
}
