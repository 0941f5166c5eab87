/*
 * Connects a LiShiJiLuAdapter.MyLiShiHolder to its row view. The constructor looks up eighteen
 * views in the source view by id and stores them in the holder's fields, and unbind clears them
 * all again. The holder's ButterKnife.bind call creates this binding. Every lookup must succeed,
 * and unbind may run only once.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class LiShiJiLuAdapter$MyLiShiHolder_ViewBinding implements Unbinder {
  private LiShiJiLuAdapter.MyLiShiHolder target;

  @UiThread
  public LiShiJiLuAdapter$MyLiShiHolder_ViewBinding(LiShiJiLuAdapter.MyLiShiHolder target,
      View source) {
    // The target is kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, with the quoted field name in its
    // message, if the id is missing from source or the view is not of the given class. A layout
    // that lacks any of these ids therefore breaks holder creation.
    target.ivShebeiPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shebei_photo, "field 'ivShebeiPhoto'", ImageView.class);
    target.tvShebeiName = Utils.findRequiredViewAsType(source, R.id.tv_shebei_name, "field 'tvShebeiName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.btnZdUser = Utils.findRequiredViewAsType(source, R.id.btn_zd_user, "field 'btnZdUser'", Button.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvSsy = Utils.findRequiredViewAsType(source, R.id.tv_ssy, "field 'tvSsy'", TextView.class);
    target.llSsy = Utils.findRequiredViewAsType(source, R.id.ll_ssy, "field 'llSsy'", LinearLayout.class);
    target.tvSzy = Utils.findRequiredViewAsType(source, R.id.tv_szy, "field 'tvSzy'", TextView.class);
    target.llSzy = Utils.findRequiredViewAsType(source, R.id.ll_szy, "field 'llSzy'", LinearLayout.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.llXy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.llXl = Utils.findRequiredViewAsType(source, R.id.ll_xl, "field 'llXl'", LinearLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvCkxq = Utils.findRequiredViewAsType(source, R.id.tv_ckxq, "field 'tvCkxq'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiShiJiLuAdapter.MyLiShiHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding no longer holds the holder even while the
    // fields are being reset.
    this.target = null;

    // Nulling every field releases the row views from the holder; any use of these fields after
    // unbind sees null.
    target.ivShebeiPhoto = null;
    target.tvShebeiName = null;
    target.tvUserName = null;
    target.btnZdUser = null;
    target.ivMore = null;
    target.rlMore = null;
    target.tvSsy = null;
    target.llSsy = null;
    target.tvSzy = null;
    target.llSzy = null;
    target.tvXy = null;
    target.llXy = null;
    target.tvXl = null;
    target.llXl = null;
    target.tvData = null;
    target.llDate = null;
    target.tvCkxq = null;
    target.llMore = null;
  }
}
