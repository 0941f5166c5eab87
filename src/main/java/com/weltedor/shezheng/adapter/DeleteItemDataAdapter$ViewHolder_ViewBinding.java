/*
 * Connects each view field of the delete-list row holder to its view in the inflated row and later
 * releases those references. The constructor looks up ten views by resource ID in the given row
 * view, casts each to the field's type and stores it on the holder. unbind reverses that by
 * nulling every field. After unbind the binding holds no holder, so it can be unbound only once.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weltedor.shezheng.R;

public class DeleteItemDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DeleteItemDataAdapter.ViewHolder target;

  @UiThread
  public DeleteItemDataAdapter$ViewHolder_ViewBinding(DeleteItemDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the row layout lacks the ID
    // or the view has another type, and the quoted text names the field in that error.
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", FrameLayout.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvHandsormachines = Utils.findRequiredViewAsType(source, R.id.tv_handsormachines, "field 'tvHandsormachines'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResultDescribe = Utils.findRequiredViewAsType(source, R.id.tv_result_describe, "field 'tvResultDescribe'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.frontLayout = Utils.findRequiredViewAsType(source, R.id.front_layout, "field 'frontLayout'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRevealLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the shared field is cleared, so the field-nulling
    // below still reaches it.
    DeleteItemDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call fail on the check above instead of
    // nulling an already-cleared holder again.
    this.target = null;

    target.deleteLayout = null;
    target.tvMeasureValue = null;
    target.tvUnit = null;
    target.tvHandsormachines = null;
    target.tvTime = null;
    target.tvResultDescribe = null;
    target.ivMore = null;
    target.rlMore = null;
    target.frontLayout = null;
    target.swipeLayout = null;
  }
}
