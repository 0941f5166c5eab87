/*
 * Looks up the views of the smart gateway device details screen by id, assigns them to the
 * activity, and sends clicks on three of them to the activity's onViewClicked. The constructor
 * wires everything at once on the UI thread. unbind clears the activity fields, then removes the
 * three listeners through references kept here, and throws IllegalStateException if it is called
 * after the binding has already been cleared.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class SmartGatewayDeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null to record that clearing has happened.
   */
  private SmartGatewayDeviceDetailsActivity target;

  /**
   * The three View fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View ivAddView;

  private View btnAddDeviceView;

  @UiThread
  public SmartGatewayDeviceDetailsActivity_ViewBinding(SmartGatewayDeviceDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartGatewayDeviceDetailsActivity_ViewBinding(final SmartGatewayDeviceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, which is used for nothing
    // else.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks, and all three handlers share
    // onViewClicked, which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups without listeners cast in the same call and fail on a missing id or the wrong view
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
    target.ivDeviceConStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_con_status, "field 'ivDeviceConStatus'", ImageView.class);
    target.tvDeviceConStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_con_status, "field 'tvDeviceConStatus'", TextView.class);
    target.ivSignalLevel = Utils.findRequiredViewAsType(source, R.id.iv_signal_level, "field 'ivSignalLevel'", ImageView.class);
    target.tvSignalLevel = Utils.findRequiredViewAsType(source, R.id.tv_signal_level, "field 'tvSignalLevel'", TextView.class);
    target.ivElectricityQuantity = Utils.findRequiredViewAsType(source, R.id.iv_electricity_quantity, "field 'ivElectricityQuantity'", ImageView.class);
    target.tvElectricityQuantity = Utils.findRequiredViewAsType(source, R.id.tv_electricity_quantity, "field 'tvElectricityQuantity'", TextView.class);
    target.ivNoDevice = Utils.findRequiredViewAsType(source, R.id.iv_no_device, "field 'ivNoDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice' and method 'onViewClicked'");
    target.btnAddDevice = Utils.castView(view, R.id.btn_add_device, "field 'btnAddDevice'", Button.class);
    btnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlNoDeviceLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_device_layout, "field 'rlNoDeviceLayout'", RelativeLayout.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", TextView.class);
    target.tvConnectedDevice = Utils.findRequiredViewAsType(source, R.id.tv_connected_device, "field 'tvConnectedDevice'", TextView.class);
    target.rvDevicesList = Utils.findRequiredViewAsType(source, R.id.rv_devices_list, "field 'rvDevicesList'", RecyclerView.class);
    // An exception from any earlier lookup leaves the fields assigned up to that point set on the
    // activity.
    target.llHaveEquipmentLayout = Utils.findRequiredViewAsType(source, R.id.ll_have_equipment_layout, "field 'llHaveEquipmentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a second unbind finds null and throws.
    SmartGatewayDeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.tvTitle = null;
    target.tvDeviceModel = null;
    target.ivDeviceConStatus = null;
    target.tvDeviceConStatus = null;
    target.ivSignalLevel = null;
    target.tvSignalLevel = null;
    target.ivElectricityQuantity = null;
    target.tvElectricityQuantity = null;
    target.ivNoDevice = null;
    target.btnAddDevice = null;
    target.rlNoDeviceLayout = null;
    target.tvDeviceNumber = null;
    target.tvConnectedDevice = null;
    target.rvDevicesList = null;
    target.llHaveEquipmentLayout = null;

    // Listeners are removed through the saved views, since the activity fields are already null at
    // this point; this releases the anonymous listeners that refer to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnAddDeviceView.setOnClickListener(null);
    btnAddDeviceView = null;
  }
}
