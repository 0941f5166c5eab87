/*
 * Connects `NewDiseaseRiskIndexOfHouseGermsActivity` to its layout. The constructor looks up each
 * required view by id, casts it to the field's declared type and assigns it to the activity. It
 * also registers the back container's click listener, which calls `onViewClicked`. `unbind`
 * reverses this by clearing every field and detaching that listener. It must be called at most
 * once per binding.
 */
package com.weltedor.shezheng.activity.healthmanagement;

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

public class NewDiseaseRiskIndexOfHouseGermsActivity_ViewBinding implements Unbinder {
  private NewDiseaseRiskIndexOfHouseGermsActivity target;

  /**
   * Keeps the `rl_back` view so `unbind` can remove the listener from exactly the view it was
   * attached to.
   */
  private View view2131298106;

  @UiThread
  public NewDiseaseRiskIndexOfHouseGermsActivity_ViewBinding(
      NewDiseaseRiskIndexOfHouseGermsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDiseaseRiskIndexOfHouseGermsActivity_ViewBinding(
      final NewDiseaseRiskIndexOfHouseGermsActivity target, View source) {
    this.target = target;

    View view;
    // The "Required" lookups throw if the id is absent from the layout or has a different view
    // type; the quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // `rl_back` is looked up once and then used for both the `rlBack` field and the click wiring,
    // so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on back calls `finish`
    // once rather than twice.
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
    NewDiseaseRiskIndexOfHouseGermsActivity target = this.target;
    // `target` is nulled on the first call, so a second `unbind` throws `IllegalStateException`
    // instead of silently doing nothing.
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

    // Removing the listener stops the retained view from calling back into a finished activity.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
