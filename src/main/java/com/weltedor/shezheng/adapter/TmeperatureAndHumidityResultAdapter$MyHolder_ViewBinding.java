/*
 * Looks up each view of a TmeperatureAndHumidityResultAdapter.MyHolder row in the inflated item
 * view and stores it in the holder's matching field, then sets those fields back to null on
 * unbind. The constructor does every lookup up front, so a layout that lacks any of the ids fails
 * when the holder is bound rather than when a row is filled. After unbind, the holder's fields are
 * null and this object no longer refers to the holder, so a second unbind is rejected.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Implements ButterKnife's Unbinder so the caller can release all of the holder's view references
 * with one call.
 */
public class TmeperatureAndHumidityResultAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TmeperatureAndHumidityResultAdapter.MyHolder target;

  /**
   * Must run on the UI thread because it reads the view tree under source.
   */
  @UiThread
  public TmeperatureAndHumidityResultAdapter$MyHolder_ViewBinding(
      TmeperatureAndHumidityResultAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; ButterKnife throws
    // IllegalStateException naming the quoted field if the id is missing or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvLowDu = Utils.findRequiredViewAsType(source, R.id.tv_low_du, "field 'tvLowDu'", TextView.class);
    target.tvNormalDu = Utils.findRequiredViewAsType(source, R.id.tv_normal_du, "field 'tvNormalDu'", TextView.class);
    target.tvHigthDu = Utils.findRequiredViewAsType(source, R.id.tv_higth_du, "field 'tvHigthDu'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'tvLowValue'", TextView.class);
    target.tvNormolValue = Utils.findRequiredViewAsType(source, R.id.tv_normol_value, "field 'tvNormolValue'", TextView.class);
    target.tvHigthValue = Utils.findRequiredViewAsType(source, R.id.tv_higth_value, "field 'tvHigthValue'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvLowName = Utils.findRequiredViewAsType(source, R.id.tv_low_name, "field 'tvLowName'", TextView.class);
    target.tvNormalName = Utils.findRequiredViewAsType(source, R.id.tv_normal_name, "field 'tvNormalName'", TextView.class);
    target.tvHigthName = Utils.findRequiredViewAsType(source, R.id.tv_higth_name, "field 'tvHigthName'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvTwoLowDu = Utils.findRequiredViewAsType(source, R.id.tv_two_low_du, "field 'tvTwoLowDu'", TextView.class);
    target.tvTwoHigthDu = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_du, "field 'tvTwoHigthDu'", TextView.class);
    target.tvTwoLowValue = Utils.findRequiredViewAsType(source, R.id.tv_two_low_value, "field 'tvTwoLowValue'", TextView.class);
    target.tvTwoHigthValue = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_value, "field 'tvTwoHigthValue'", TextView.class);
    target.rlTwoLayout = Utils.findRequiredViewAsType(source, R.id.rl_two_layout, "field 'rlTwoLayout'", RelativeLayout.class);
    target.tvTwoLowName = Utils.findRequiredViewAsType(source, R.id.tv_two_low_name, "field 'tvTwoLowName'", TextView.class);
    target.tvTwoHigthName = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_name, "field 'tvTwoHigthName'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    TmeperatureAndHumidityResultAdapter.MyHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null lets the holder outlive its views without keeping them
    // alive.
    target.tvName = null;
    target.llLayout = null;
    target.tvLowDu = null;
    target.tvNormalDu = null;
    target.tvHigthDu = null;
    target.tvLowValue = null;
    target.tvNormolValue = null;
    target.tvHigthValue = null;
    target.rlLayout = null;
    target.tvLowName = null;
    target.tvNormalName = null;
    target.tvHigthName = null;
    target.rlOne = null;
    target.tvTwoLowDu = null;
    target.tvTwoHigthDu = null;
    target.tvTwoLowValue = null;
    target.tvTwoHigthValue = null;
    target.rlTwoLayout = null;
    target.tvTwoLowName = null;
    target.tvTwoHigthName = null;
    target.rlTwo = null;
    target.tvXian = null;
    target.tvContext = null;
  }
}
