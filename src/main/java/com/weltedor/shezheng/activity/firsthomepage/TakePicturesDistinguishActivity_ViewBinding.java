/*
 * Binds the camera recognition screen's layout to TakePicturesDistinguishActivity. The constructor
 * finds each required view under a root, stores it in the activity's fields, and forwards clicks
 * on seven views (back, flash, the take-food and scan-device texts, the shutter, ivNormolRight and
 * the close icon) to the activity's single onViewClicked. unbind nulls all sixteen bound fields,
 * detaches the seven listeners, and may be called only once.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CameraAreaView;

public class TakePicturesDistinguishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the binding as cleared.
   */
  private TakePicturesDistinguishActivity target;

  /**
   * Each of these holds the exact view that got a listener, so unbind can detach it.
   */
  private View viewRlBack;
  private View viewRlFlash;
  private View viewTvTakeFood;
  private View viewTvScanDevice;
  private View viewIvShot;
  private View viewIvNormolRight;
  private View viewIvCloseBtn;

  /**
   * Searches from the decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public TakePicturesDistinguishActivity_ViewBinding(TakePicturesDistinguishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in the order below. The first missing or mistyped view throws and leaves the
   * rest unbound.
   */
  @UiThread
  public TakePicturesDistinguishActivity_ViewBinding(final TakePicturesDistinguishActivity target,
                                                     View source) {
    this.target = target;

    // CameraContainer comes from the camera library; a view of another class at this id makes the
    // lookup throw.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    // Fetched as a plain View so it can take both the typed field and the click listener.
    View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener ignores extra clicks until the current one has been handled. Every
    // source then lands in onViewClicked, with the clicked view as the only way to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFlashOn is only stored; clicks on the flash area go through rlFlash below.
    target.ivFlashOn = Utils.findRequiredViewAsType(source, R.id.iv_flash_on, "field 'ivFlashOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_flash, "field 'rlFlash' and method 'onViewClicked'");
    target.rlFlash = Utils.castView(view, R.id.rl_flash, "field 'rlFlash'", RelativeLayout.class);
    viewRlFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // CameraAreaView is the app's own view type and must be what the layout declares at this id.
    target.cavView = Utils.findRequiredViewAsType(source, R.id.cav_view, "field 'cavView'", CameraAreaView.class);
    target.cameraTvLight = Utils.findRequiredViewAsType(source, R.id.camera_tv_light, "field 'cameraTvLight'", TextView.class);
    target.cameraTvSwitch = Utils.findRequiredViewAsType(source, R.id.camera_tv_switch, "field 'cameraTvSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_food, "field 'tvTakeFood' and method 'onViewClicked'");
    target.tvTakeFood = Utils.castView(view, R.id.tv_take_food, "field 'tvTakeFood'", TextView.class);
    viewTvTakeFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_device, "field 'tvScanDevice' and method 'onViewClicked'");
    target.tvScanDevice = Utils.castView(view, R.id.tv_scan_device, "field 'tvScanDevice'", TextView.class);
    viewTvScanDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shot, "field 'ivShot' and method 'onViewClicked'");
    target.ivShot = Utils.castView(view, R.id.iv_shot, "field 'ivShot'", ImageView.class);
    viewIvShot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNormol = Utils.findRequiredViewAsType(source, R.id.iv_normol, "field 'ivNormol'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_normol_right, "field 'ivNormolRight' and method 'onViewClicked'");
    target.ivNormolRight = Utils.castView(view, R.id.iv_normol_right, "field 'ivNormolRight'", ImageView.class);
    viewIvNormolRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_btn, "field 'ivCloseBtn' and method 'onViewClicked'");
    target.ivCloseBtn = Utils.castView(view, R.id.iv_close_btn, "field 'ivCloseBtn'", ImageView.class);
    viewIvCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlClose is bound as a field only and gets no listener, so unbind only nulls it.
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  /**
   * Nulls the fields, then detaches each listener. Overriding subclasses must call super, and a
   * second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakePicturesDistinguishActivity target = this.target;
    // A second unbind fails here before it touches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraContainer = null;
    target.rlBack = null;
    target.ivFlashOn = null;
    target.rlFlash = null;
    target.rlBar = null;
    target.cavView = null;
    target.cameraTvLight = null;
    target.cameraTvSwitch = null;
    target.tvTakeFood = null;
    target.tvScanDevice = null;
    target.ivShot = null;
    target.ivNormol = null;
    target.ivNormolRight = null;
    target.rlContext = null;
    target.ivCloseBtn = null;
    target.rlClose = null;

    // Dropping the listeners removes the views' references to the activity that the anonymous
    // callbacks captured.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlFlash.setOnClickListener(null);
    viewRlFlash = null;
    viewTvTakeFood.setOnClickListener(null);
    viewTvTakeFood = null;
    viewTvScanDevice.setOnClickListener(null);
    viewTvScanDevice = null;
    viewIvShot.setOnClickListener(null);
    viewIvShot = null;
    viewIvNormolRight.setOnClickListener(null);
    viewIvNormolRight = null;
    viewIvCloseBtn.setOnClickListener(null);
    viewIvCloseBtn = null;
  }
}
