/*
 * Connects MeasureDuDeviceActivity's view fields to the views in its layout and wires five
 * clickable views to the activity's single onViewClicked(View) method. The one-argument
 * constructor binds against the activity's window decor view, and the two-argument constructor
 * does the actual lookups. unbind reverses everything: it clears the activity's fields, removes
 * the click listeners and forbids being called a second time. Views that only display data are
 * looked up and cast in one step. Views that also take clicks are kept in private fields so their
 * listeners can be removed later.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class MeasureDuDeviceActivity_ViewBinding implements Unbinder {
  private MeasureDuDeviceActivity target;

  /**
   * These private fields keep only the views that got a click listener, so unbind can detach those
   * listeners without looking the views up again.
   */
  private View rlBackView;
  private View rlDeviceInfoView;
  private View tvSeasonView;
  private View btnTestHistoryView;
  private View btnAiDataView;

  @UiThread
  public MeasureDuDeviceActivity_ViewBinding(MeasureDuDeviceActivity target) {
    // The activity's decor view is the root of its whole window, so every id in its content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureDuDeviceActivity_ViewBinding(final MeasureDuDeviceActivity target, View source) {
    // Kept so that unbind can null the activity's fields and tell whether it has already run.
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description if the id is absent from
    // the layout. castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener lets only one click through until the main thread has moved on, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards itself, so the activity tells them apart by the view's id
        // inside one handler.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in a single call, and no reference to them is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_info, "field 'rlDeviceInfo' and method 'onViewClicked'");
    target.rlDeviceInfo = Utils.castView(view, R.id.rl_device_info, "field 'rlDeviceInfo'", RelativeLayout.class);
    rlDeviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.tvConnectState = Utils.findRequiredViewAsType(source, R.id.tv_connect_state, "field 'tvConnectState'", TextView.class);
    target.tvElectricQuantity = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity, "field 'tvElectricQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'tvSeason' and method 'onViewClicked'");
    target.tvSeason = Utils.castView(view, R.id.tv_season, "field 'tvSeason'", TextView.class);
    tvSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIndoorTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_temperature_value, "field 'tvIndoorTemperatureValue'", TextView.class);
    target.tvIndoorTemperature = Utils.findRequiredViewAsType(source, R.id.tv_indoor_temperature, "field 'tvIndoorTemperature'", TextView.class);
    target.tvIndoorHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_humidity_value, "field 'tvIndoorHumidityValue'", TextView.class);
    target.tvIndoorHumidity = Utils.findRequiredViewAsType(source, R.id.tv_indoor_humidity, "field 'tvIndoorHumidity'", TextView.class);
    target.tvOutdoorTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_temperature_value, "field 'tvOutdoorTemperatureValue'", TextView.class);
    target.tvOutdoorTemperature = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_temperature, "field 'tvOutdoorTemperature'", TextView.class);
    target.tvOutdoorHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_humidity_value, "field 'tvOutdoorHumidityValue'", TextView.class);
    target.tvOutdoorHumidity = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_humidity, "field 'tvOutdoorHumidity'", TextView.class);
    target.tvRoomFormaldehydeValue = Utils.findRequiredViewAsType(source, R.id.tv_room_formaldehyde_value, "field 'tvRoomFormaldehydeValue'", TextView.class);
    target.tvRoomFormaldehyde = Utils.findRequiredViewAsType(source, R.id.tv_room_formaldehyde, "field 'tvRoomFormaldehyde'", TextView.class);
    target.llHcho = Utils.findRequiredViewAsType(source, R.id.ll_hcho, "field 'llHcho'", LinearLayout.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    // The test-history and AI-data buttons go through the same shared click handler as the back,
    // device-info and season views.
    view = Utils.findRequiredView(source, R.id.btn_test_history, "field 'btnTestHistory' and method 'onViewClicked'");
    target.btnTestHistory = Utils.castView(view, R.id.btn_test_history, "field 'btnTestHistory'", Button.class);
    btnTestHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ai_data, "field 'btnAiData' and method 'onViewClicked'");
    target.btnAiData = Utils.castView(view, R.id.btn_ai_data, "field 'btnAiData'", Button.class);
    btnAiDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Scroll container and no-data image and layout, so the activity can switch between showing
    // readings and an empty state.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureDuDeviceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity once
    // unbind returns.
    this.target = null;

    // Nulling every bound field leaves the activity with no references to views from its layout.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlDeviceInfo = null;
    target.rlStatusBar = null;
    target.tvConnectState = null;
    target.tvElectricQuantity = null;
    target.tvSeason = null;
    target.tvTime = null;
    target.tvIndoorTemperatureValue = null;
    target.tvIndoorTemperature = null;
    target.tvIndoorHumidityValue = null;
    target.tvIndoorHumidity = null;
    target.tvOutdoorTemperatureValue = null;
    target.tvOutdoorTemperature = null;
    target.tvOutdoorHumidityValue = null;
    target.tvOutdoorHumidity = null;
    target.tvRoomFormaldehydeValue = null;
    target.tvRoomFormaldehyde = null;
    target.llHcho = null;
    target.tvPmValue = null;
    target.tvPm = null;
    target.llPm = null;
    target.btnTestHistory = null;
    target.btnAiData = null;
    target.scrollView = null;
    target.ivNoDataPic = null;
    target.rlNoData = null;

    // Each listener captures the activity, so it is removed and the stored view dropped. Otherwise
    // a view that outlives the binding would still call into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDeviceInfoView.setOnClickListener(null);
    rlDeviceInfoView = null;
    tvSeasonView.setOnClickListener(null);
    tvSeasonView = null;
    btnTestHistoryView.setOnClickListener(null);
    btnTestHistoryView = null;
    btnAiDataView.setOnClickListener(null);
    btnAiDataView = null;
  }
}
