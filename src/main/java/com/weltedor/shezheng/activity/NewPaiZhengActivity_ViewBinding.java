package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that NewPaiZhengActivity declares with @BindView and @OnClick.
 */
public class NewPaiZhengActivity_ViewBinding implements Unbinder {
  private NewPaiZhengActivity target;

  private View viewRlBack;

  private View viewTvHuiyuan;

  @UiThread
  public NewPaiZhengActivity_ViewBinding(NewPaiZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPaiZhengActivity_ViewBinding(final NewPaiZhengActivity target, View source) {
    this.target = target;

    View view;
    target.rcPaizhengType = Utils.findRequiredViewAsType(source, R.id.rc_paizheng_type, "field 'rcPaizhengType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huiyuan, "field 'tvHuiyuan' and method 'onViewClicked'");
    target.tvHuiyuan = Utils.castView(view, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    viewTvHuiyuan = view;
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
    NewPaiZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcPaizhengType = null;
    target.rlBack = null;
    target.tvHuiyuan = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvHuiyuan.setOnClickListener(null);
    viewTvHuiyuan = null;
  }
}
