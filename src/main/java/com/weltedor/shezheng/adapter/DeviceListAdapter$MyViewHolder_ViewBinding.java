/*
 * Connects the device-row holder's six view fields to views in the inflated row and releases them
 * on unbind. The constructor finds each view by resource ID and stores it with the field's type.
 * unbind nulls all six and can run only once.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class DeviceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.MyViewHolder target;

  @UiThread
  public DeviceListAdapter$MyViewHolder_ViewBinding(DeviceListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row layout or the view is not of
    // the requested type.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvJiebang = Utils.findRequiredViewAsType(source, R.id.tv_jiebang, "field 'tvJiebang'", TextView.class);
    target.tvEditUser = Utils.findRequiredViewAsType(source, R.id.tv_edit_user, "field 'tvEditUser'", TextView.class);
    target.tvUserA = Utils.findRequiredViewAsType(source, R.id.tv_user_a, "field 'tvUserA'", TextView.class);
    target.tvUserB = Utils.findRequiredViewAsType(source, R.id.tv_user_b, "field 'tvUserB'", TextView.class);
    target.llBing = Utils.findRequiredViewAsType(source, R.id.ll_bing, "field 'llBing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before target is cleared, and the later null assignments go
    // through that local.
    DeviceListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails on the check above.
    this.target = null;

    target.tvDeviceCode = null;
    target.tvJiebang = null;
    target.tvEditUser = null;
    target.tvUserA = null;
    target.tvUserB = null;
    target.llBing = null;
  }
}
