/*
 * Wires the detection-result screen's layout views into fields of its activity, sends back-area
 * clicks to the activity's onViewClicked, and clears everything again in unbind. The
 * single-argument constructor uses the window's decor view as the lookup root and hands off to the
 * two-argument one, which performs every lookup. Butter Knife's required-view lookups throw if an
 * id is missing or has the wrong type. unbind may run only once, because it clears target and a
 * second call finds it null and throws.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class TemperatureAndHumidityDetectionResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TemperatureAndHumidityDetectionResultActivity target;

  /**
   * The back container is kept separately so that unbind can detach its click listener after the
   * activity's fields are cleared.
   */
  private View rlBackView;

  @UiThread
  public TemperatureAndHumidityDetectionResultActivity_ViewBinding(
      TemperatureAndHumidityDetectionResultActivity target) {
    // Looking up from the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureAndHumidityDetectionResultActivity_ViewBinding(
      final TemperatureAndHumidityDetectionResultActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // Found once as a plain View so the same instance can both receive the click listener and be
    // cast to the field's type below.
    View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvSwNumber = Utils.findRequiredViewAsType(source, R.id.tv_sw_number, "field 'tvSwNumber'", TextView.class);
    target.tvSwName = Utils.findRequiredViewAsType(source, R.id.tv_sw_name, "field 'tvSwName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvIdName = Utils.findRequiredViewAsType(source, R.id.tv_id_name, "field 'tvIdName'", TextView.class);
    target.tvSsNumber = Utils.findRequiredViewAsType(source, R.id.tv_ss_number, "field 'tvSsNumber'", TextView.class);
    target.tvSsName = Utils.findRequiredViewAsType(source, R.id.tv_ss_name, "field 'tvSsName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.actInfectiou = Utils.findRequiredViewAsType(source, R.id.act_infectiou, "field 'actInfectiou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureAndHumidityDetectionResultActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleType = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.ivHouse = null;
    target.tvHouse = null;
    target.tvSeason = null;
    target.tvSwNumber = null;
    target.tvSwName = null;
    target.tvIdNumber = null;
    target.tvIdName = null;
    target.tvSsNumber = null;
    target.tvSsName = null;
    target.rvList = null;
    target.actInfectiou = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
