/*
 * Connects the record-device row holder's six view fields, four text views and two buttons, to the
 * row layout and releases them again. The constructor looks each one up by resource ID and stores
 * it with its declared type. unbind nulls them all and throws if called a second time.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class DeviceRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private DeviceRecordAdapter.MyHolder target;

  @UiThread
  public DeviceRecordAdapter$MyHolder_ViewBinding(DeviceRecordAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent from the row layout or the view has a
    // different type, and the quoted field name appears in that error.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceValue = Utils.findRequiredViewAsType(source, R.id.tv_device_value, "field 'tvDeviceValue'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceDate = Utils.findRequiredViewAsType(source, R.id.tv_device_date, "field 'tvDeviceDate'", TextView.class);
    target.btnDesignatedUser = Utils.findRequiredViewAsType(source, R.id.btn_designated_user, "field 'btnDesignatedUser'", Button.class);
    target.btnViewDetails = Utils.findRequiredViewAsType(source, R.id.btn_view_details, "field 'btnViewDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the field is cleared.
    DeviceRecordAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a repeated unbind hits the check above and throws instead of running
    // again.
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceValue = null;
    target.tvDeviceCode = null;
    target.tvDeviceDate = null;
    target.btnDesignatedUser = null;
    target.btnViewDetails = null;
  }
}
