package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that NearbyZhongyiActivity declares with @BindView and @OnClick.
 */
public class NearbyZhongyiActivity_ViewBinding implements Unbinder {
  private NearbyZhongyiActivity target;

  private View viewRlBack;

  private View viewIvGuanbi;

  @UiThread
  public NearbyZhongyiActivity_ViewBinding(NearbyZhongyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyZhongyiActivity_ViewBinding(final NearbyZhongyiActivity target, View source) {
    this.target = target;

    View view;
    target.rlfujinrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_fujin_recyclerview, "field 'rlfujinrecyclerview'", RecyclerView.class);
    target.rlxiaoxi = Utils.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rlxiaoxi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "method 'onViewClicked'");
    viewIvGuanbi = view;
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
    NearbyZhongyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlfujinrecyclerview = null;
    target.rlxiaoxi = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvGuanbi.setOnClickListener(null);
    viewIvGuanbi = null;
  }
}
