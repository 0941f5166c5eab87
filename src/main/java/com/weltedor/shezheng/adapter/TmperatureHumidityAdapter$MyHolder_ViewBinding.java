/*
 * Finds the name, tvXz text, selection image and clickable row layout of a
 * TmperatureHumidityAdapter row by id and stores them in its MyHolder. unbind sets them back to
 * null, and a second unbind throws IllegalStateException.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class TmperatureHumidityAdapter$MyHolder_ViewBinding implements Unbinder {
  private TmperatureHumidityAdapter.MyHolder target;

  @UiThread
  public TmperatureHumidityAdapter$MyHolder_ViewBinding(TmperatureHumidityAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes ButterKnife throw an error that names the
    // quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmperatureHumidityAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.tvName = null;
    target.tvXz = null;
    target.ivSelect = null;
    target.rlLayout = null;
  }
}
