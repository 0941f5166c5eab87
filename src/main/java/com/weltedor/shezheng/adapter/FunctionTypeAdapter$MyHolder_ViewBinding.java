/*
 * Binds and releases the views of a FunctionTypeAdapter.MyHolder. The constructor looks up each id
 * in the row view and assigns it to the matching holder field. unbind later sets those same fields
 * back to null. Utils.findRequiredViewAsType fails when an id is missing or its view has another
 * type, naming the field in the message.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class FunctionTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private FunctionTypeAdapter.MyHolder target;

  @UiThread
  public FunctionTypeAdapter$MyHolder_ViewBinding(FunctionTypeAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivUnbind = Utils.findRequiredViewAsType(source, R.id.iv_unbind, "field 'ivUnbind'", ImageView.class);
    target.ivRepalceUser = Utils.findRequiredViewAsType(source, R.id.iv_repalce_user, "field 'ivRepalceUser'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    // tvBingOrUnbind is bound as an ImageView, so the layout's tv_bing_or_unbind view must be an
    // ImageView.
    target.tvBingOrUnbind = Utils.findRequiredViewAsType(source, R.id.tv_bing_or_unbind, "field 'tvBingOrUnbind'", ImageView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionTypeAdapter.MyHolder target = this.target;
    // target is cleared on the first unbind, so any later call throws instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnbind = null;
    target.ivRepalceUser = null;
    target.ivMore = null;
    target.rlOne = null;
    target.ivData = null;
    target.ivHistory = null;
    target.rlDialog = null;
    target.tvBingOrUnbind = null;
    target.rlTwo = null;
  }
}
