package com.weltedor.shezheng.activity.paizheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that ChooseSymptomActivity1 declares with @BindView and @OnClick.
 */
public class ChooseSymptomActivity1_ViewBinding implements Unbinder {
  private ChooseSymptomActivity1 target;

  private View viewBtnNext;

  private View viewRlBack;

  @UiThread
  public ChooseSymptomActivity1_ViewBinding(ChooseSymptomActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSymptomActivity1_ViewBinding(final ChooseSymptomActivity1 target, View source) {
    this.target = target;

    View view;
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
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
    ChooseSymptomActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserIcon = null;
    target.progressView = null;
    target.btnNext = null;
    target.rlBack = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
