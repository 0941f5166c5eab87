// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.bluetoothdevice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BluetoothDeviceListActivity_ViewBinding implements Unbinder {
  private BluetoothDeviceListActivity target;

  private View view2131298106;

  @UiThread
  public BluetoothDeviceListActivity_ViewBinding(BluetoothDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceListActivity_ViewBinding(final BluetoothDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBluetoothList = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth_list, "field 'rlBluetoothList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlBluetoothList = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
