/*
 * Binds the four views of a NewXueZhiDeviceAdapte item into a MyViewHolder, and nulls them again
 * on unbind. Construction must come first. A second unbind throws because the first one clears the
 * held target.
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

public class NewXueZhiDeviceAdapte$MyViewHolder_ViewBinding implements Unbinder {
  private NewXueZhiDeviceAdapte.MyViewHolder target;

  @UiThread
  public NewXueZhiDeviceAdapte$MyViewHolder_ViewBinding(NewXueZhiDeviceAdapte.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and it
    // names the field in the message.
    target.ivDevicePhoto = Utils.findRequiredViewAsType(source, R.id.iv_device_photo, "field 'ivDevicePhoto'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvJiebang = Utils.findRequiredViewAsType(source, R.id.tv_jiebang, "field 'tvJiebang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewXueZhiDeviceAdapte.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding stops referring to the holder.
    this.target = null;

    target.ivDevicePhoto = null;
    target.tvDeviceName = null;
    target.tvDeviceCode = null;
    target.tvJiebang = null;
  }
}
