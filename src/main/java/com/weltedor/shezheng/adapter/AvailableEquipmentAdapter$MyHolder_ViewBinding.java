/*
 * Connects one equipment-list row to its views and later disconnects it. The constructor looks up
 * each of the twelve views in the row by id and stores it in the matching holder field. unbind()
 * clears those fields again. The constructor must run before unbind(), and unbind() may run only
 * once per binding.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class AvailableEquipmentAdapter$MyHolder_ViewBinding implements Unbinder {
  private AvailableEquipmentAdapter.MyHolder target;

  /**
   * Runs on the UI thread. Each lookup is a required lookup that is cast to the given widget type,
   * so a layout that lacks one of these ids or uses another widget class fails here. The quoted
   * field name is the label used in that failure message.
   */
  @UiThread
  public AvailableEquipmentAdapter$MyHolder_ViewBinding(AvailableEquipmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvMachineEncoding = Utils.findRequiredViewAsType(source, R.id.tv_machine_encoding, "field 'tvMachineEncoding'", TextView.class);
    target.ivUnbind = Utils.findRequiredViewAsType(source, R.id.iv_unbind, "field 'ivUnbind'", ImageView.class);
    target.ivFamily = Utils.findRequiredViewAsType(source, R.id.iv_family, "field 'ivFamily'", ImageView.class);
    target.ivRepalceType = Utils.findRequiredViewAsType(source, R.id.iv_repalce_type, "field 'ivRepalceType'", ImageView.class);
    target.ivRealData = Utils.findRequiredViewAsType(source, R.id.iv_real_data, "field 'ivRealData'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so a detached row does not keep its views alive.
   * Subclasses that override this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AvailableEquipmentAdapter.MyHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as used even though the
    // clearing steps follow.
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceCode = null;
    target.tvMachineEncoding = null;
    target.ivUnbind = null;
    target.ivFamily = null;
    target.ivRepalceType = null;
    target.ivRealData = null;
    target.ivMore = null;
    target.rlOne = null;
    target.ivData = null;
    target.ivHistory = null;
    target.rlDialog = null;
  }
}
