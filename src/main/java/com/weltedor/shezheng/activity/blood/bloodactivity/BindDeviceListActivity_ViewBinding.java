// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.blood.bloodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BindDeviceListActivity_ViewBinding implements Unbinder {
  private BindDeviceListActivity target;

  private View view2131298106;

  private View view2131296344;

  @UiThread
  public BindDeviceListActivity_ViewBinding(BindDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDeviceListActivity_ViewBinding(final BindDeviceListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.rvDevicesList = Utils.findRequiredViewAsType(source, R.id.rv_devices_list, "field 'rvDevicesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_device, "field 'btnBindDevice' and method 'onViewClicked'");
    target.btnBindDevice = Utils.castView(view, R.id.btn_bind_device, "field 'btnBindDevice'", Button.class);
    view2131296344 = view;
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
    BindDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.rvDevicesList = null;
    target.btnBindDevice = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
