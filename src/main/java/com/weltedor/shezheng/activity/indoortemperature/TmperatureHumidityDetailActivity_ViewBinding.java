/*
 * Finds the views of the temperature and humidity detail screen, stores them in the activity's
 * fields, and sends clicks on two of them to the activity's onViewClicked handler. The
 * two-argument constructor searches a root view for each required id and casts the result; it
 * fails if a view is absent or has the wrong type. The one-argument constructor uses the window's
 * decor view as that root. unbind may run only once: it clears every bound field and removes both
 * click listeners, so the activity's views are no longer held.
 */
package com.weltedor.shezheng.activity.indoortemperature;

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

public class TmperatureHumidityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, which makes a second unbind throw.
   */
  private TmperatureHumidityDetailActivity target;

  /**
   * Kept apart from target.rlBack so unbind can still reach the view to remove its listener after
   * that field is cleared.
   */
  private View rlBackView;

  private View btnFxView;

  @UiThread
  public TmperatureHumidityDetailActivity_ViewBinding(TmperatureHumidityDetailActivity target) {
    // Lookups start at the decor view, so the activity's layout must already be set on its window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmperatureHumidityDetailActivity_ViewBinding(final TmperatureHumidityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap leads
    // to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back layout and the button share one handler, which must tell them apart by the view
        // passed in, such as by its id.
        target.onViewClicked(p0);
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
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_fx, "field 'btnFx' and method 'onViewClicked'");
    target.btnFx = Utils.castView(view, R.id.btn_fx, "field 'btnFx'", Button.class);
    btnFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actInfectiou = Utils.findRequiredViewAsType(source, R.id.act_infectiou, "field 'actInfectiou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmperatureHumidityDetailActivity target = this.target;
    // Guards against unbinding twice.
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
    target.rcList = null;
    target.btnFx = null;
    target.actInfectiou = null;

    // Listeners are removed through the saved views because the target's fields were set to null
    // just above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnFxView.setOnClickListener(null);
    btnFxView = null;
  }
}
