// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class IntelligenceFragment_ViewBinding implements Unbinder {
  private IntelligenceFragment target;

  private View view2131296327;

  private View view2131296685;

  @UiThread
  public IntelligenceFragment_ViewBinding(final IntelligenceFragment target, View source) {
    this.target = target;

    View view;
    target.ivNoDevice = Utils.findRequiredViewAsType(source, R.id.iv_no_device, "field 'ivNoDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice' and method 'onViewClicked'");
    target.btnAddDevice = Utils.castView(view, R.id.btn_add_device, "field 'btnAddDevice'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNormalLayout = Utils.findRequiredViewAsType(source, R.id.rl_normal_layout, "field 'rlNormalLayout'", RelativeLayout.class);
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rvDeviceList'", RecyclerView.class);
    target.rlHasDeviceLayout = Utils.findRequiredViewAsType(source, R.id.rl_has_device_layout, "field 'rlHasDeviceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296685 = view;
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
    IntelligenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoDevice = null;
    target.btnAddDevice = null;
    target.rlNormalLayout = null;
    target.rvDeviceList = null;
    target.rlHasDeviceLayout = null;
    target.ivAdd = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
