/*
 * Binds the view fields of AllOrdersAdapter.MyAttentionHolder to views in an inflated
 * item_all_orders row and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this class. Its constructor looks up each id under the given root view and
 * assigns the typed result directly to the holder's package-private fields, and unbind reverses
 * that by nulling every field it set.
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

public class AllOrdersAdapter$MyAttentionHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private AllOrdersAdapter.MyAttentionHolder target;

  @UiThread
  public AllOrdersAdapter$MyAttentionHolder_ViewBinding(AllOrdersAdapter.MyAttentionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // field name appears in the exception thrown when the view is missing or of another type, so
    // each id must exist in the layout with the matching widget class.
    target.mTvOrdersNumber = Utils.findRequiredViewAsType(source, R.id.tv_orders_number, "field 'mTvOrdersNumber'", TextView.class);
    target.mTvOrdersState = Utils.findRequiredViewAsType(source, R.id.tv_orders_state, "field 'mTvOrdersState'", TextView.class);
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", ImageView.class);
    target.mTvVipShow = Utils.findRequiredViewAsType(source, R.id.tv_vip_show, "field 'mTvVipShow'", TextView.class);
    target.mTvVipNameBg = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_bg, "field 'mTvVipNameBg'", TextView.class);
    target.mTvVipTimeBg = Utils.findRequiredViewAsType(source, R.id.tv_vip_time_bg, "field 'mTvVipTimeBg'", TextView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mTvVipComplimentary1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_complimentary1, "field 'mTvVipComplimentary1'", TextView.class);
    target.mLlVipComplimentary1Show = Utils.findRequiredViewAsType(source, R.id.ll_vip_complimentary1_show, "field 'mLlVipComplimentary1Show'", LinearLayout.class);
    target.mTvVipComplimentary2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_complimentary2, "field 'mTvVipComplimentary2'", TextView.class);
    target.mLlVipComplimentary2Show = Utils.findRequiredViewAsType(source, R.id.ll_vip_complimentary2_show, "field 'mLlVipComplimentary2Show'", LinearLayout.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    target.mLlBtnTijiao = Utils.findRequiredViewAsType(source, R.id.ll_btn_tijiao, "field 'mLlBtnTijiao'", LinearLayout.class);
    target.mTvShoppingSize = Utils.findRequiredViewAsType(source, R.id.tv_shopping_size, "field 'mTvShoppingSize'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersAdapter.MyAttentionHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // keeps the holder reachable.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.mTvOrdersNumber = null;
    target.mTvOrdersState = null;
    target.mIvVipIcon = null;
    target.mTvVipShow = null;
    target.mTvVipNameBg = null;
    target.mTvVipTimeBg = null;
    target.mTvVipName = null;
    target.mTvVipPrice = null;
    target.mTvVipTime = null;
    target.mTvVipComplimentary1 = null;
    target.mLlVipComplimentary1Show = null;
    target.mTvVipComplimentary2 = null;
    target.mLlVipComplimentary2Show = null;
    target.mLlButton = null;
    target.mLlBtnTijiao = null;
    target.mTvShoppingSize = null;
    target.mTvTotalPrice = null;
    target.mTvButton = null;
  }
}
