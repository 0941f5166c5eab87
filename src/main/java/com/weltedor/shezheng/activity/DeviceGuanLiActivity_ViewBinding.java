/*
 * Connects DeviceGuanLiActivity's annotated fields and click handler to the views of its layout,
 * and later undoes that. The constructor looks up every id in a source view, casts it to the
 * field's type and stores it on the target. Three of those views also get a click listener that
 * forwards to onViewClicked. unbind clears the fields and listeners, and can run only once per
 * instance.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class DeviceGuanLiActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null and uses that null to detect a second call.
   */
  private DeviceGuanLiActivity target;

  /**
   * The three clickable views are kept so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View rlBackView;

  private View tvWaringView;

  private View tvAddDeviceView;

  @UiThread
  public DeviceGuanLiActivity_ViewBinding(DeviceGuanLiActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so the layout must
    // already be set or the required-view checks fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceGuanLiActivity_ViewBinding(final DeviceGuanLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from the
    // description string when the id is missing. castView fails in the same way if the view is not
    // a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Because the
    // listener captures the final target, the view keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvTitleSbgl = Utils.findRequiredViewAsType(source, R.id.tv_title_sbgl, "field 'tvTitleSbgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waring, "field 'tvWaring' and method 'onViewClicked'");
    target.tvWaring = Utils.castView(view, R.id.tv_waring, "field 'tvWaring'", TextView.class);
    tvWaringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    tvAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoShebei = Utils.findRequiredViewAsType(source, R.id.ll_no_shebei, "field 'llNoShebei'", LinearLayout.class);
    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", RecyclerView.class);
    target.llXueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'llXueya'", LinearLayout.class);
    target.rcXuetang = Utils.findRequiredViewAsType(source, R.id.rc_xuetang, "field 'rcXuetang'", RecyclerView.class);
    target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.rcXuezhi = Utils.findRequiredViewAsType(source, R.id.rc_xuezhi, "field 'rcXuezhi'", RecyclerView.class);
    target.llXuezhi = Utils.findRequiredViewAsType(source, R.id.ll_xuezhi, "field 'llXuezhi'", LinearLayout.class);
    target.tvTianjiaDevice = Utils.findRequiredViewAsType(source, R.id.tv_tianjia_device, "field 'tvTianjiaDevice'", TextView.class);
    target.llYouShebei = Utils.findRequiredViewAsType(source, R.id.ll_you_shebei, "field 'llYouShebei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceGuanLiActivity target = this.target;
    // A second unbind throws because the first one nulled target. The local copy lets the rest of
    // the method clear the fields after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleSbgl = null;
    target.tvWaring = null;
    target.tvAddDevice = null;
    target.llNoShebei = null;
    target.deviceRecyclerview = null;
    target.llXueya = null;
    target.rcXuetang = null;
    target.llXuetang = null;
    target.tvDeviceName = null;
    target.rcXuezhi = null;
    target.llXuezhi = null;
    target.tvTianjiaDevice = null;
    target.llYouShebei = null;

    // Removing each listener drops its captured reference to the activity, and nulling the saved
    // views releases them as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvWaringView.setOnClickListener(null);
    tvWaringView = null;
    tvAddDeviceView.setOnClickListener(null);
    tvAddDeviceView = null;
  }
}
