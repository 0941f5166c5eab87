// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZhiNengJianCeNewFragment_ViewBinding implements Unbinder {
  private ZhiNengJianCeNewFragment target;

  private View view2131298234;

  private View view2131298663;

  @UiThread
  public ZhiNengJianCeNewFragment_ViewBinding(final ZhiNengJianCeNewFragment target, View source) {
    this.target = target;

    View view;
    target.rcDeviceList = Utils.findRequiredViewAsType(source, R.id.rc_device_list, "field 'rcDeviceList'", RecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131298234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view2131298663 = view;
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
    ZhiNengJianCeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDeviceList = null;
    target.rlBack = null;
    target.rlMore = null;
    target.tvDescribe = null;
    target.tvVip = null;

    view2131298234.setOnClickListener(null);
    view2131298234 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
  }
}
