/*
 * Connects CaputerScanActivity's view fields to its layout and sends clicks on four of those views
 * to onViewClicked. The constructor finds each view by id under the given root (by default the
 * window's decor view), casts it to the field's type and stores it in the target. The four
 * clickable views are also kept here so unbind can detach their listeners. unbind nulls every
 * field and listener, and a second call throws.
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

import com.weltedor.shezheng.R;

public class CaputerScanActivity_ViewBinding implements Unbinder {
  private CaputerScanActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; each listener
   * calls target.onViewClicked with the tapped view.
   */
  private View view2131298106;

  private View view2131298186;

  private View view2131299646;

  private View view2131299480;

  @UiThread
  public CaputerScanActivity_ViewBinding(CaputerScanActivity target) {
    // The one-argument form binds against the activity's whole window, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaputerScanActivity_ViewBinding(final CaputerScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail, and the quoted text names the
    // field in that error.
    target.flMyContainer = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFlashOn = Utils.findRequiredViewAsType(source, R.id.iv_flash_on, "field 'ivFlashOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_flash, "field 'rlFlash' and method 'onViewClicked'");
    target.rlFlash = Utils.castView(view, R.id.rl_flash, "field 'rlFlash'", RelativeLayout.class);
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_take_food, "field 'tvTakeFood' and method 'onViewClicked'");
    target.tvTakeFood = Utils.castView(view, R.id.tv_take_food, "field 'tvTakeFood'", TextView.class);
    view2131299646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_device, "field 'tvScanDevice' and method 'onViewClicked'");
    target.tvScanDevice = Utils.castView(view, R.id.tv_scan_device, "field 'tvScanDevice'", TextView.class);
    view2131299480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShot = Utils.findRequiredViewAsType(source, R.id.iv_shot, "field 'ivShot'", ImageView.class);
    target.ivNormol = Utils.findRequiredViewAsType(source, R.id.iv_normol, "field 'ivNormol'", ImageView.class);
    target.ivNormolRight = Utils.findRequiredViewAsType(source, R.id.iv_normol_right, "field 'ivNormolRight'", ImageView.class);
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaputerScanActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMyContainer = null;
    target.rlBack = null;
    target.ivFlashOn = null;
    target.rlFlash = null;
    target.rlBar = null;
    target.tvTakeFood = null;
    target.tvScanDevice = null;
    target.ivShot = null;
    target.ivNormol = null;
    target.ivNormolRight = null;
    target.rlContext = null;

    // The listeners are removed so these views no longer hold references back to the activity
    // after unbinding.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131299646.setOnClickListener(null);
    view2131299646 = null;
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
  }
}
