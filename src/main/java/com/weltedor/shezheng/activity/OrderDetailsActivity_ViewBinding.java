/*
 * Connects OrderDetailsActivity's view fields to the views in its layout and sends taps on the
 * back area and the bottom button to the activity's onViewClicked. The constructor looks up each
 * required view by id, stores it in the target's field and attaches the click listeners. unbind
 * later clears those fields and listeners. It must run after construction and only once.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener placed on the back view.
   */
  private View rlBackView;

  private View tvButtonView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist in the
   * activity's current content view when this runs.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The quoted text appears only in
    // that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both clickable views share onViewClicked,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup here checks presence and type together, so removing or retyping any of these ids
    // in the layout makes construction throw.
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvVipShow = Utils.findRequiredViewAsType(source, R.id.tv_vip_show, "field 'tvVipShow'", TextView.class);
    target.tvVipNameBg = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_bg, "field 'tvVipNameBg'", TextView.class);
    target.tvVipTimeBg = Utils.findRequiredViewAsType(source, R.id.tv_vip_time_bg, "field 'tvVipTimeBg'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvVipComplimentary1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_complimentary1, "field 'tvVipComplimentary1'", TextView.class);
    target.llVipComplimentary1Show = Utils.findRequiredViewAsType(source, R.id.ll_vip_complimentary1_show, "field 'llVipComplimentary1Show'", LinearLayout.class);
    target.tvVipComplimentary2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_complimentary2, "field 'tvVipComplimentary2'", TextView.class);
    target.llVipComplimentary2Show = Utils.findRequiredViewAsType(source, R.id.ll_vip_complimentary2_show, "field 'llVipComplimentary2Show'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.tvDisCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_dis_count_price, "field 'tvDisCountPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvPracticalPrice = Utils.findRequiredViewAsType(source, R.id.tv_practical_price, "field 'tvPracticalPrice'", TextView.class);
    target.tvOrdersNumber = Utils.findRequiredViewAsType(source, R.id.tv_orders_number, "field 'tvOrdersNumber'", TextView.class);
    target.llAddressShow = Utils.findRequiredViewAsType(source, R.id.ll_address_show, "field 'llAddressShow'", LinearLayout.class);
    target.tvShoppingSize = Utils.findRequiredViewAsType(source, R.id.tv_shopping_size, "field 'tvShoppingSize'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnTijiao = Utils.findRequiredViewAsType(source, R.id.ll_btn_tijiao, "field 'llBtnTijiao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Taking and nulling target first makes a repeated call fail fast rather than clear an already
    // released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivVipIcon = null;
    target.tvVipShow = null;
    target.tvVipNameBg = null;
    target.tvVipTimeBg = null;
    target.tvVipName = null;
    target.tvVipPrice = null;
    target.tvVipTime = null;
    target.tvVipComplimentary1 = null;
    target.llVipComplimentary1Show = null;
    target.tvVipComplimentary2 = null;
    target.llVipComplimentary2Show = null;
    target.llButton = null;
    target.tvTotalPrices = null;
    target.tvDisCountPrice = null;
    target.tvFreightPrice = null;
    target.tvFinalPrice = null;
    target.tvPracticalPrice = null;
    target.tvOrdersNumber = null;
    target.llAddressShow = null;
    target.tvShoppingSize = null;
    target.tvTotalPrice = null;
    target.tvButton = null;
    target.llBtnTijiao = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
