// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BluetoothDeviceActivity_ViewBinding implements Unbinder {
  private BluetoothDeviceActivity target;

  private View view2131296993;

  private View view2131298106;

  @UiThread
  public BluetoothDeviceActivity_ViewBinding(BluetoothDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceActivity_ViewBinding(final BluetoothDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.expandListId = Utils.findRequiredViewAsType(source, R.id.expand_list_id, "field 'expandListId'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_device, "field 'llAddDevice' and method 'onViewClicked'");
    target.llAddDevice = Utils.castView(view, R.id.ll_add_device, "field 'llAddDevice'", LinearLayout.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListId = null;
    target.llAddDevice = null;
    target.ivBack = null;
    target.rlBack = null;
    target.tvAdd = null;
    target.tvTitleType = null;

    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
