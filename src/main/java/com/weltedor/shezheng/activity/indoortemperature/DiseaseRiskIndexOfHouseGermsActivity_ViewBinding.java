/*
 * Wires the views of the house-germs disease-risk screen to the activity's fields and clears them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root view it is given. Each required view is looked up by id and
 * cast, and a missing or wrongly typed view makes the lookup throw. The back container also gets a
 * debounced click handler that calls the activity's onViewClicked. unbind must follow construction
 * and may run only once, because it nulls the stored target and a second call throws.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class DiseaseRiskIndexOfHouseGermsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DiseaseRiskIndexOfHouseGermsActivity target;

  /**
   * Kept apart from target.rlBack so unbind can still detach the click listener after the target's
   * fields have been nulled.
   */
  private View rlBackView;

  @UiThread
  public DiseaseRiskIndexOfHouseGermsActivity_ViewBinding(
      DiseaseRiskIndexOfHouseGermsActivity target) {
    // Delegates with the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseRiskIndexOfHouseGermsActivity_ViewBinding(
      final DiseaseRiskIndexOfHouseGermsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // Found as a plain View first because the same instance is needed both for the field cast and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps on
    // the back area reaches onViewClicked once.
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
    target.expandHouseList = Utils.findRequiredViewAsType(source, R.id.expand_house_list, "field 'expandHouseList'", ExpandableListView.class);
    target.actInfectiou = Utils.findRequiredViewAsType(source, R.id.act_infectiou, "field 'actInfectiou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseRiskIndexOfHouseGermsActivity target = this.target;
    // A second unbind fails here instead of touching state that is already cleared.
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
    target.expandHouseList = null;
    target.actInfectiou = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
