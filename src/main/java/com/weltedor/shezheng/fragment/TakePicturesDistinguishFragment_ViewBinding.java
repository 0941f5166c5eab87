/*
 * Copies four views of TakePicturesDistinguishFragment out of a layout into the fragment's fields
 * by resource id, and unbind sets them back to null. Each lookup throws if its id is missing or
 * the view has another type, so the layout must contain all four views.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CameraAreaView;

public class TakePicturesDistinguishFragment_ViewBinding implements Unbinder {
  private TakePicturesDistinguishFragment target;

  @UiThread
  public TakePicturesDistinguishFragment_ViewBinding(TakePicturesDistinguishFragment target,
      View source) {
    this.target = target;

    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    target.cavView = Utils.findRequiredViewAsType(source, R.id.cav_view, "field 'cavView'", CameraAreaView.class);
    target.cameraTvLight = Utils.findRequiredViewAsType(source, R.id.camera_tv_light, "field 'cameraTvLight'", TextView.class);
    target.cameraTvSwitch = Utils.findRequiredViewAsType(source, R.id.camera_tv_switch, "field 'cameraTvSwitch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePicturesDistinguishFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraContainer = null;
    target.cavView = null;
    target.cameraTvLight = null;
    target.cameraTvSwitch = null;
  }
}
