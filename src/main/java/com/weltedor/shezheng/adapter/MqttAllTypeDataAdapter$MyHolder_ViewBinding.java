/*
 * Connects a MqttAllTypeDataAdapter.MyHolder to its row views. The constructor looks up each view
 * by id in the inflated row and stores it in the matching holder field. Later, unbind drops the
 * holder and nulls those same fields. The two calls run in that order once per binding object, and
 * a second unbind throws. The class follows ButterKnife's Unbinder contract, so it is the object
 * that ButterKnife.bind creates in MyHolder's constructor.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class MqttAllTypeDataAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MqttAllTypeDataAdapter.MyHolder target;

  @UiThread
  public MqttAllTypeDataAdapter$MyHolder_ViewBinding(MqttAllTypeDataAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivIndoorTem = Utils.findRequiredViewAsType(source, R.id.iv_indoor_tem, "field 'ivIndoorTem'", ImageView.class);
    target.tvIndoorTemValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_tem_value, "field 'tvIndoorTemValue'", TextView.class);
    target.ivOutdoorTem = Utils.findRequiredViewAsType(source, R.id.iv_outdoor_tem, "field 'ivOutdoorTem'", ImageView.class);
    target.tvOutdoorTemValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_tem_value, "field 'tvOutdoorTemValue'", TextView.class);
    target.ivHcho = Utils.findRequiredViewAsType(source, R.id.iv_hcho, "field 'ivHcho'", ImageView.class);
    target.tvHchoValue = Utils.findRequiredViewAsType(source, R.id.tv_hcho_value, "field 'tvHchoValue'", TextView.class);
    target.ivIndoorHum = Utils.findRequiredViewAsType(source, R.id.iv_indoor_hum, "field 'ivIndoorHum'", ImageView.class);
    target.tvIndoorHumValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_hum_value, "field 'tvIndoorHumValue'", TextView.class);
    target.ivOutdoorHum = Utils.findRequiredViewAsType(source, R.id.iv_outdoor_hum, "field 'ivOutdoorHum'", ImageView.class);
    target.tvOutdoorHumValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_hum_value, "field 'tvOutdoorHumValue'", TextView.class);
    target.ivPm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'ivPm'", ImageView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MqttAllTypeDataAdapter.MyHolder target = this.target;
    // A second call finds target already null and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
    target.tvSeason = null;
    target.tvTime = null;
    target.ivIndoorTem = null;
    target.tvIndoorTemValue = null;
    target.ivOutdoorTem = null;
    target.tvOutdoorTemValue = null;
    target.ivHcho = null;
    target.tvHchoValue = null;
    target.ivIndoorHum = null;
    target.tvIndoorHumValue = null;
    target.ivOutdoorHum = null;
    target.tvOutdoorHumValue = null;
    target.ivPm = null;
    target.tvPmValue = null;
    target.cvItem = null;
  }
}
