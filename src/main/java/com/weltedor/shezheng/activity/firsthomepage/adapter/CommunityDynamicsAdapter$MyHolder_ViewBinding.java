/*
 * Connects the fourteen view fields of CommunityDynamicsAdapter.MyHolder to views inside a post
 * row, and later disconnects them. The constructor looks up each id in the row's root view and
 * casts the view to the field's type. unbind then nulls every field, so the holder stops
 * referencing the views. The two calls must happen in that order, and unbind may run only once.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class CommunityDynamicsAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private CommunityDynamicsAdapter.MyHolder target;

  @UiThread
  public CommunityDynamicsAdapter$MyHolder_ViewBinding(CommunityDynamicsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has a
    // different type, and names the field in its message. The layout and the field types must
    // therefore stay in step.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTipsIcon = Utils.findRequiredViewAsType(source, R.id.iv_tips_icon, "field 'ivTipsIcon'", ImageView.class);
    target.tvTipsContext = Utils.findRequiredViewAsType(source, R.id.tv_tips_context, "field 'tvTipsContext'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.ivCommunityGive = Utils.findRequiredViewAsType(source, R.id.iv_community_give, "field 'ivCommunityGive'", ImageView.class);
    target.tvCommunityGive = Utils.findRequiredViewAsType(source, R.id.tv_community_give, "field 'tvCommunityGive'", TextView.class);
    target.ivCommunityComment = Utils.findRequiredViewAsType(source, R.id.iv_community_comment, "field 'ivCommunityComment'", ImageView.class);
    target.tvCommunityComment = Utils.findRequiredViewAsType(source, R.id.tv_community_comment, "field 'tvCommunityComment'", TextView.class);
    target.ivCommunityShare = Utils.findRequiredViewAsType(source, R.id.iv_community_share, "field 'ivCommunityShare'", ImageView.class);
    target.tvCommunityShare = Utils.findRequiredViewAsType(source, R.id.tv_community_share, "field 'tvCommunityShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDynamicsAdapter.MyHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released even if the holder object
    // lives on.
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.ivTipsIcon = null;
    target.tvTipsContext = null;
    target.tvContext = null;
    target.gvList = null;
    target.rvImgList = null;
    target.ivCommunityGive = null;
    target.tvCommunityGive = null;
    target.ivCommunityComment = null;
    target.tvCommunityComment = null;
    target.ivCommunityShare = null;
    target.tvCommunityShare = null;
  }
}
