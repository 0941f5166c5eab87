/*
 * Connects the annotated fields of ProductsConnectionStatusActivity to the views of its layout,
 * and later disconnects them. The constructor looks up every id, casts each view to its field's
 * type, and wires three clickable views to onViewClicked through a debouncing listener. unbind
 * reverses this exactly once: it nulls the fields and removes those listeners. The clickable views
 * are also held in fields of their own because unbind still needs them after the activity's fields
 * are cleared.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Looks up each view by id, stores it in the matching activity field, and routes clicks on rl_back,
 * btn_see_detail and btn_see_detail_yellow to onViewClicked.
 */
public class ProductsConnectionStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private ProductsConnectionStatusActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View rlBackView;

  private View btnSeeDetailView;

  private View btnSeeDetailYellowView;

  @UiThread
  public ProductsConnectionStatusActivity_ViewBinding(
      ProductsConnectionStatusActivity target) {
    // Searches the activity's whole window through its decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsConnectionStatusActivity_ViewBinding(
      final ProductsConnectionStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source. The typed variant also fails when the view has a different class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found once, cast for the activity field, and also kept untyped here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWsdDevice = Utils.findRequiredViewAsType(source, R.id.iv_wsd_device, "field 'ivWsdDevice'", ImageView.class);
    target.tvDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'tvDevicesName'", TextView.class);
    target.tvDevicesCode = Utils.findRequiredViewAsType(source, R.id.tv_devices_code, "field 'tvDevicesCode'", TextView.class);
    target.ivGateway = Utils.findRequiredViewAsType(source, R.id.iv_gateway, "field 'ivGateway'", ImageView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tv_gateway_name, "field 'tvGatewayName'", TextView.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.llGreenCenter = Utils.findRequiredViewAsType(source, R.id.ll_green_center, "field 'llGreenCenter'", LinearLayout.class);
    target.llYellowCenter = Utils.findRequiredViewAsType(source, R.id.ll_yellow_center, "field 'llYellowCenter'", LinearLayout.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.iv_check_mark, "field 'ivCheckMark'", ImageView.class);
    target.tvSuccessGateway = Utils.findRequiredViewAsType(source, R.id.tv_success_gateway, "field 'tvSuccessGateway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_detail, "field 'btnSeeDetail' and method 'onViewClicked'");
    target.btnSeeDetail = Utils.castView(view, R.id.btn_see_detail, "field 'btnSeeDetail'", Button.class);
    btnSeeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ivCheckMarkYellow = Utils.findRequiredViewAsType(source, R.id.iv_check_mark_yellow, "field 'ivCheckMarkYellow'", ImageView.class);
    target.tvSuccessGatewayYellow = Utils.findRequiredViewAsType(source, R.id.tv_success_gateway_yellow, "field 'tvSuccessGatewayYellow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_detail_yellow, "field 'btnSeeDetailYellow' and method 'onViewClicked'");
    target.btnSeeDetailYellow = Utils.castView(view, R.id.btn_see_detail_yellow, "field 'btnSeeDetailYellow'", Button.class);
    btnSeeDetailYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomYellowLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_yellow_layout, "field 'llBottomYellowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsConnectionStatusActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above rejects any later call.
    this.target = null;

    // Every bound field is reset to null; activity code that runs after unbind must not use them.
    target.tvTitle = null;
    target.rlBack = null;
    target.ivWsdDevice = null;
    target.tvDevicesName = null;
    target.tvDevicesCode = null;
    target.ivGateway = null;
    target.tvGatewayName = null;
    target.tvSnCode = null;
    target.rlLayout = null;
    target.llGreenCenter = null;
    target.llYellowCenter = null;
    target.ivCheckMark = null;
    target.tvSuccessGateway = null;
    target.btnSeeDetail = null;
    target.llBottomLayout = null;
    target.ivCheckMarkYellow = null;
    target.tvSuccessGatewayYellow = null;
    target.btnSeeDetailYellow = null;
    target.llBottomYellowLayout = null;

    // Listeners are removed through the saved views, because the activity fields are already null
    // at this point.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSeeDetailView.setOnClickListener(null);
    btnSeeDetailView = null;
    btnSeeDetailYellowView.setOnClickListener(null);
    btnSeeDetailYellowView = null;
  }
}
