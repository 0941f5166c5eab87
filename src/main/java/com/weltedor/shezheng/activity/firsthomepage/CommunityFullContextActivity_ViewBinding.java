/*
 * Connects CommunityFullContextActivity's fields and click handler to the views under a given
 * root. The constructor finds each view by id, checks its type and stores it in the activity. The
 * four views that also take clicks get a debouncing listener that forwards to onViewClicked, and
 * this class keeps references to them. unbind reverses all of this: it clears every view field in
 * the activity, removes the four listeners and drops its own references. It can run only once per
 * binding.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
import com.weltedor.shezheng.utils.StickHeadScrollView;

/**
 * Holds the activity until unbind; a null target means the bindings have already been cleared.
 */
public class CommunityFullContextActivity_ViewBinding implements Unbinder {
  private CommunityFullContextActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View rlBackView;

  private View ivLikeIconView;

  private View ivShareIconView;

  private View rlInputLayoutView;

  @UiThread
  public CommunityFullContextActivity_ViewBinding(CommunityFullContextActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityFullContextActivity_ViewBinding(CommunityFullContextActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the layout lacks the
    // id; castView fails the same way if the view has a different type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivTipsIcon = Utils.findRequiredViewAsType(source, R.id.iv_tips_icon, "field 'ivTipsIcon'", ImageView.class);
    target.tvTipsContext = Utils.findRequiredViewAsType(source, R.id.tv_tips_context, "field 'tvTipsContext'", TextView.class);
    target.tvTitleContext = Utils.findRequiredViewAsType(source, R.id.tv_title_context, "field 'tvTitleContext'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", ExpandableTextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.tabLayoutHolder = Utils.findRequiredViewAsType(source, R.id.tab_layout_holder, "field 'tabLayoutHolder'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_Pager, "field 'viewPager'", NoScrollViewPager.class);
    target.stickScroll = Utils.findRequiredViewAsType(source, R.id.stick_scroll, "field 'stickScroll'", StickHeadScrollView.class);
    target.edtInputComment = Utils.findRequiredViewAsType(source, R.id.edt_input_comment, "field 'edtInputComment'", EditText.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // Follows the rl_back pattern: the view is bound to a field and its clicks are forwarded to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.iv_like_icon, "field 'ivLikeIcon' and method 'onViewClicked'");
    target.ivLikeIcon = Utils.castView(view, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
    ivLikeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_icon, "field 'ivShareIcon' and method 'onViewClicked'");
    target.ivShareIcon = Utils.castView(view, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    ivShareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_input_layout, "field 'rlInputLayout' and method 'onViewClicked'");
    target.rlInputLayout = Utils.castView(view, R.id.rl_input_layout, "field 'rlInputLayout'", RelativeLayout.class);
    rlInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFullContextActivity target = this.target;
    // A second call to unbind throws here instead of touching an activity that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.rlBack = null;
    target.tvTitle = null;
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvDate = null;
    target.ivTipsIcon = null;
    target.tvTipsContext = null;
    target.tvTitleContext = null;
    target.tvContext = null;
    target.rvImgList = null;
    target.tabLayoutHolder = null;
    target.viewPager = null;
    target.stickScroll = null;
    target.edtInputComment = null;
    target.rlBtn = null;
    target.cardView = null;
    target.ivLikeIcon = null;
    target.tvLikeCount = null;
    target.ivShareIcon = null;
    target.tvShareNum = null;
    target.rlInputLayout = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null at this point.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivLikeIconView.setOnClickListener(null);
    ivLikeIconView = null;
    ivShareIconView.setOnClickListener(null);
    ivShareIconView = null;
    rlInputLayoutView.setOnClickListener(null);
    rlInputLayoutView = null;
  }
}
