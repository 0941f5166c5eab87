/*
 * Binds the six views of one device-list row to a XueZhiDeviceAdapte.MyViewHolder and clears them
 * again. The constructor fills the holder's fields from the row view, and unbind empties them,
 * dropping the holder reference the first time it runs.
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

public class XueZhiDeviceAdapte$MyViewHolder_ViewBinding implements Unbinder {
  private XueZhiDeviceAdapte.MyViewHolder target;

  @UiThread
  public XueZhiDeviceAdapte$MyViewHolder_ViewBinding(XueZhiDeviceAdapte.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and checks its class; the quoted text names the
    // field in the error raised when a required view is missing.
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
    XueZhiDeviceAdapte.MyViewHolder target = this.target;
    // A second unbind finds the reference already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.tvJiebang = null;
    target.tvEditUser = null;
    target.tvUserA = null;
    target.tvUserB = null;
    target.llBing = null;
  }
}
