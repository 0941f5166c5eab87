/*
 * Connects IdentifyingProgressActivity to its layout by looking up two required views and
 * assigning them to the activity's cameraContainer and cavView fields, then clearing both fields
 * again in unbind.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CameraAreaView;

public class IdentifyingProgressActivity_ViewBinding implements Unbinder {
  private IdentifyingProgressActivity target;

  @UiThread
  public IdentifyingProgressActivity_ViewBinding(IdentifyingProgressActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's view tree
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyingProgressActivity_ViewBinding(IdentifyingProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    target.cavView = Utils.findRequiredViewAsType(source, R.id.cav_view, "field 'cavView'", CameraAreaView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyingProgressActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call fails here
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraContainer = null;
    target.cavView = null;
  }
}
