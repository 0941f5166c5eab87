/*
 * Binds seven views of the camera test screen into TestCameraActivity's fields and nulls them
 * again in unbind. No view gets a click listener here, so any click handling has to be set up by
 * the activity itself.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;

public class TestCameraActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TestCameraActivity target;

  @UiThread
  public TestCameraActivity_ViewBinding(TestCameraActivity target) {
    // The root is the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCameraActivity_ViewBinding(TestCameraActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and names the field
    // in the message.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    target.cameraIvBack = Utils.findRequiredViewAsType(source, R.id.camera_iv_back, "field 'cameraIvBack'", ImageView.class);
    target.cameraIvHistory = Utils.findRequiredViewAsType(source, R.id.camera_iv_history, "field 'cameraIvHistory'", ImageView.class);
    target.cameraTvLight = Utils.findRequiredViewAsType(source, R.id.camera_tv_light, "field 'cameraTvLight'", TextView.class);
    target.cameraTvSwitch = Utils.findRequiredViewAsType(source, R.id.camera_tv_switch, "field 'cameraTvSwitch'", TextView.class);
    target.cameraIvTake = Utils.findRequiredViewAsType(source, R.id.camera_iv_take, "field 'cameraIvTake'", ImageView.class);
    target.cameraIvPicture = Utils.findRequiredViewAsType(source, R.id.camera_iv_picture, "field 'cameraIvPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCameraActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraContainer = null;
    target.cameraIvBack = null;
    target.cameraIvHistory = null;
    target.cameraTvLight = null;
    target.cameraTvSwitch = null;
    target.cameraIvTake = null;
    target.cameraIvPicture = null;
  }
}
