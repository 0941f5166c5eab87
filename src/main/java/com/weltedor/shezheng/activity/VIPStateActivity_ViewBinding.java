// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VIPStateActivity_ViewBinding implements Unbinder {
  private VIPStateActivity target;

  private View view2131298106;

  private View view2131298563;

  @UiThread
  public VIPStateActivity_ViewBinding(VIPStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPStateActivity_ViewBinding(final VIPStateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131298563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvVipNameTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_time, "field 'mTvVipNameTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvVip = null;
    target.mTvVipName = null;
    target.mTvVipNameTime = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298563.setOnClickListener(null);
    view2131298563 = null;
  }
}
