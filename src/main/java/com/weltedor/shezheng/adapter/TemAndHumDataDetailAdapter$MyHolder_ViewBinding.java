/*
 * Connects MyHolder's fields to the views of one row and disconnects them again. The constructor
 * looks up each view by id inside the row's root view and stores it in the matching field. unbind
 * nulls every field so the holder no longer refers to the views. It works only once per binding
 * object, and a second call throws.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Holds the bound holder until unbind, and uses that reference to tell whether unbind has already
 * run.
 */
public class TemAndHumDataDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null means the bindings are already gone.
   */
  private TemAndHumDataDetailAdapter.MyHolder target;

  /**
   * Marked for the UI thread, since it touches views. The source is the row's root view that each
   * id is searched under.
   */
  @UiThread
  public TemAndHumDataDetailAdapter$MyHolder_ViewBinding(TemAndHumDataDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted field name is used in that error message.
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlSeason = Utils.findRequiredViewAsType(source, R.id.rl_season, "field 'rlSeason'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivIndoorTem = Utils.findRequiredViewAsType(source, R.id.iv_indoor_tem, "field 'ivIndoorTem'", ImageView.class);
    target.tvIndoorTemValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_tem_value, "field 'tvIndoorTemValue'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivIndoorHum = Utils.findRequiredViewAsType(source, R.id.iv_indoor_hum, "field 'ivIndoorHum'", ImageView.class);
    target.tvIndoorHumValue = Utils.findRequiredViewAsType(source, R.id.tv_indoor_hum_value, "field 'tvIndoorHumValue'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivOutdoorTem = Utils.findRequiredViewAsType(source, R.id.iv_outdoor_tem, "field 'ivOutdoorTem'", ImageView.class);
    target.tvOutdoorTemValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_tem_value, "field 'tvOutdoorTemValue'", TextView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.ivOutdoorHum = Utils.findRequiredViewAsType(source, R.id.iv_outdoor_hum, "field 'ivOutdoorHum'", ImageView.class);
    target.tvOutdoorHumValue = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_hum_value, "field 'tvOutdoorHumValue'", TextView.class);
    target.rlFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // rlLayout is the row's tap target that the adapter attaches its click listener to.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemAndHumDataDetailAdapter.MyHolder target = this.target;
    // Guards against a second call, which would otherwise null fields that may already be bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above takes effect even if a later
    // line fails.
    this.target = null;

    // Every field bound in the constructor is set back to null here.
    target.tvSeason = null;
    target.tvTime = null;
    target.rlSeason = null;
    target.tvLine = null;
    target.ivIndoorTem = null;
    target.tvIndoorTemValue = null;
    target.rlOne = null;
    target.ivIndoorHum = null;
    target.tvIndoorHumValue = null;
    target.rlTwo = null;
    target.ivOutdoorTem = null;
    target.tvOutdoorTemValue = null;
    target.rlThree = null;
    target.ivOutdoorHum = null;
    target.tvOutdoorHumValue = null;
    target.rlFour = null;
    target.ivMore = null;
    target.rlLayout = null;
  }
}
