/*
 * Connects MqttDeviceinfoActivity's view fields to the views in its layout, and sends clicks on
 * five views to the activity's one onViewClicked(View) method. The one-argument constructor passes
 * the activity's window decor view to the two-argument constructor, which looks up each id, checks
 * its type and stores it on the activity. Views that take clicks are also kept in private fields.
 * Calling unbind once clears the activity's fields, detaches those listeners and drops the stored
 * views, and calling it again throws.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class MqttDeviceinfoActivity_ViewBinding implements Unbinder {
  private MqttDeviceinfoActivity target;

  /**
   * References to the clickable views only, held so that unbind can detach their listeners.
   */
  private View rlBackView;
  private View rlEditView;
  private View tvResidentPopulationTypeView;
  private View tvResidentialTypeValueView;
  private View btnOkView;

  @UiThread
  public MqttDeviceinfoActivity_ViewBinding(MqttDeviceinfoActivity target) {
    // The decor view is the top of the activity's window, so it reaches every id in the set
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MqttDeviceinfoActivity_ViewBinding(final MqttDeviceinfoActivity target, View source) {
    // Stored so that unbind can reach the activity and detect a repeated call.
    this.target = target;

    View view;
    // If rl_back is missing the lookup fails with this description in its message, and castView
    // fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debounced, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and the activity separates the five sources by id.
        target.onViewClicked(p0);
      }
    });
    // The edit area is one of the click sources routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device-detail fields below only display data, so no listener and no private reference
    // are kept for them.
    target.tvEquipmentTypeName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type_name, "field 'tvEquipmentTypeName'", TextView.class);
    target.tvEquipmentTypeCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type_code, "field 'tvEquipmentTypeCode'", TextView.class);
    target.tvDeviceEncodingName = Utils.findRequiredViewAsType(source, R.id.tv_device_encoding_name, "field 'tvDeviceEncodingName'", TextView.class);
    target.tvDeviceEncodingCode = Utils.findRequiredViewAsType(source, R.id.tv_device_encoding_code, "field 'tvDeviceEncodingCode'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    target.tvGeographicalPosition = Utils.findRequiredViewAsType(source, R.id.tv_geographical_position, "field 'tvGeographicalPosition'", TextView.class);
    target.ivGeographicalPosition = Utils.findRequiredViewAsType(source, R.id.iv_geographical_position, "field 'ivGeographicalPosition'", ImageView.class);
    target.tvElectricQuantity = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity, "field 'tvElectricQuantity'", TextView.class);
    target.ivElectricQuantityPic = Utils.findRequiredViewAsType(source, R.id.iv_electric_quantity_pic, "field 'ivElectricQuantityPic'", ImageView.class);
    target.tvElectricQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity_value, "field 'tvElectricQuantityValue'", TextView.class);
    target.tvDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_status, "field 'tvDeviceConnectStatus'", TextView.class);
    target.tvDeviceConnectStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_status_value, "field 'tvDeviceConnectStatusValue'", TextView.class);
    target.tvResidentPopulation = Utils.findRequiredViewAsType(source, R.id.tv_resident_population, "field 'tvResidentPopulation'", TextView.class);
    // The resident-population type text is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_resident_population_type, "field 'tvResidentPopulationType' and method 'onViewClicked'");
    target.tvResidentPopulationType = Utils.castView(view, R.id.tv_resident_population_type, "field 'tvResidentPopulationType'", TextView.class);
    tvResidentPopulationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResidentialType = Utils.findRequiredViewAsType(source, R.id.tv_residential_type, "field 'tvResidentialType'", TextView.class);
    // The residential-type value text, like the population type, takes clicks as well as showing a
    // value.
    view = Utils.findRequiredView(source, R.id.tv_residential_type_value, "field 'tvResidentialTypeValue' and method 'onViewClicked'");
    target.tvResidentialTypeValue = Utils.castView(view, R.id.tv_residential_type_value, "field 'tvResidentialTypeValue'", TextView.class);
    tvResidentialTypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is the last click source and shares the same handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MqttDeviceinfoActivity target = this.target;
    // A repeated unbind hits this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity keeps no views from the old layout after unbind.
    target.rlBack = null;
    target.rlEdit = null;
    target.tvEquipmentTypeName = null;
    target.tvEquipmentTypeCode = null;
    target.tvDeviceEncodingName = null;
    target.tvDeviceEncodingCode = null;
    target.tvPhoneName = null;
    target.tvPhoneCode = null;
    target.tvGeographicalPosition = null;
    target.ivGeographicalPosition = null;
    target.tvElectricQuantity = null;
    target.ivElectricQuantityPic = null;
    target.tvElectricQuantityValue = null;
    target.tvDeviceConnectStatus = null;
    target.tvDeviceConnectStatusValue = null;
    target.tvResidentPopulation = null;
    target.tvResidentPopulationType = null;
    target.tvResidentialType = null;
    target.tvResidentialTypeValue = null;
    target.btnOk = null;

    // Listeners hold the activity, so each is detached before its stored view is dropped. This
    // keeps a surviving view from calling back into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    tvResidentPopulationTypeView.setOnClickListener(null);
    tvResidentPopulationTypeView = null;
    tvResidentialTypeValueView.setOnClickListener(null);
    tvResidentialTypeValueView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
