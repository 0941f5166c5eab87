package com.weltedor.shezheng.activity.paizheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.view.FNRadioGroup;

/**
 * Binds the views and clicks that ChooseSymptomActivity2 declares with @BindView and @OnClick.
 */
public class ChooseSymptomActivity2_ViewBinding implements Unbinder {
  private ChooseSymptomActivity2 target;

  private View viewBtnNext;

  private View viewRlBack;

  @UiThread
  public ChooseSymptomActivity2_ViewBinding(ChooseSymptomActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSymptomActivity2_ViewBinding(final ChooseSymptomActivity2 target, View source) {
    this.target = target;

    View view;
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.fnrgHistory = Utils.findRequiredViewAsType(source, R.id.fnrg_history, "field 'fnrgHistory'", FNRadioGroup.class);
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
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSymptomActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserIcon = null;
    target.fnrgHistory = null;
    target.btnNext = null;
    target.rlBack = null;
    target.tvNone = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
