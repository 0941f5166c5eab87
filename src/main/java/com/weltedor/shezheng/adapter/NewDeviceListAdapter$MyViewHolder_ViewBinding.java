/*
 * Connects one device-list row holder to the views of its layout. The constructor looks up eleven
 * views by id inside the row's root view and stores each one in the matching holder field.
 * `unbind` later sets those same eleven fields back to null. The binding keeps its holder only
 * between these two calls, so each binding can be unbound once.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class NewDeviceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. `unbind` resets it to null, and that null is how a second
   * `unbind` call is detected.
   */
  private NewDeviceListAdapter.MyViewHolder target;

  @UiThread
  public NewDeviceListAdapter$MyViewHolder_ViewBinding(NewDeviceListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches `source` for the id and casts the result to the given class. The quoted
    // field name appears in the exception thrown when the id is missing or the view has another
    // type, so a layout change fails when the row is created rather than when the field is first
    // used.
    target.ivDevicePhoto = Utils.findRequiredViewAsType(source, R.id.iv_device_photo, "field 'ivDevicePhoto'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvJiebang = Utils.findRequiredViewAsType(source, R.id.tv_jiebang, "field 'tvJiebang'", TextView.class);
    target.tvUserA = Utils.findRequiredViewAsType(source, R.id.tv_user_a, "field 'tvUserA'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvXiugaiUser = Utils.findRequiredViewAsType(source, R.id.tv_xiugai_user, "field 'tvXiugaiUser'", TextView.class);
    target.tvUserB = Utils.findRequiredViewAsType(source, R.id.tv_user_b, "field 'tvUserB'", TextView.class);
    target.tvUserBname = Utils.findRequiredViewAsType(source, R.id.tv_user_bname, "field 'tvUserBname'", TextView.class);
    target.tvUserC = Utils.findRequiredViewAsType(source, R.id.tv_user_c, "field 'tvUserC'", TextView.class);
    target.tvUserCname = Utils.findRequiredViewAsType(source, R.id.tv_user_cname, "field 'tvUserCname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDeviceListAdapter.MyViewHolder target = this.target;
    // A repeated `unbind` finds `target` already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields marks this binding as spent for the check
    // above.
    this.target = null;

    target.ivDevicePhoto = null;
    target.tvDeviceName = null;
    target.tvDeviceCode = null;
    target.tvJiebang = null;
    target.tvUserA = null;
    target.tvUserName = null;
    target.tvXiugaiUser = null;
    target.tvUserB = null;
    target.tvUserBname = null;
    target.tvUserC = null;
    target.tvUserCname = null;
  }
}
