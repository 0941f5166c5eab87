/*
 * Connects VIPMemberActivity's layout to its view fields and click handling. The constructor finds
 * each required view by id under a root view, casts it to its widget type and stores it on the
 * activity. For nine of those views it also installs a debounced click listener that forwards to
 * target.onViewClicked, and it keeps those nine views here. unbind then clears every activity
 * field, detaches the nine listeners and marks the binding cleared, so it can succeed only once.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

/**
 * Holds the activity only between construction and unbind; after unbind every reference it set on
 * the activity is null.
 */
public class VIPMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that it
   * was already called and throws.
   */
  private VIPMemberActivity target;

  /**
   * These nine fields keep only the views that received a click listener, so unbind can remove
   * those listeners later; views bound without a listener are not kept here.
   */
  private View rlBackView;
  private View tvOrderView;
  private View tvActivationCodeView;
  private View cvXueyaVipView;
  private View cvXuetangVipView;
  private View cvXuezhiVipView;
  private View cvXueniaosuanVipView;
  private View cvXuexiaobanVipView;
  private View cvShouzhengVipView;

  @UiThread
  public VIPMemberActivity_ViewBinding(VIPMemberActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's full view tree; calling this before the content view is set makes the first
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPMemberActivity_ViewBinding(final VIPMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field and method so the error shows which binding failed; each clickable view then
    // goes through the same steps: cast and store on the activity, keep for unbind, attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // castView throws if the view found under rl_back is not a RelativeLayout, so a layout change
    // of widget type shows up here at bind time, not later at use.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debounced listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; the activity tells the nine
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no reference in this class, since unbind has no listener to remove from
    // them.
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_view, "field 'mTvOrderView' and method 'onViewClicked'");
    target.mTvOrderView = Utils.castView(view, R.id.tv_order_view, "field 'mTvOrderView'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activation_code, "field 'mTvActivationCode' and method 'onViewClicked'");
    target.mTvActivationCode = Utils.castView(view, R.id.tv_activation_code, "field 'mTvActivationCode'", TextView.class);
    tvActivationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the six VIP kinds gets the same three bindings in order: a date TextView, the
    // LinearLayout that holds it, then a clickable CardView whose clicks all go to the same
    // onViewClicked.
    target.mTvXueyaVipDate = Utils.findRequiredViewAsType(source, R.id.tv_xueya_vip_date, "field 'mTvXueyaVipDate'", TextView.class);
    target.mLlXueyaVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_xueya_vip_date_show, "field 'mLlXueyaVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_xueya_vip, "field 'mCvXueyaVip' and method 'onViewClicked'");
    target.mCvXueyaVip = Utils.castView(view, R.id.cv_xueya_vip, "field 'mCvXueyaVip'", CardView.class);
    cvXueyaVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvXuetangVipDate = Utils.findRequiredViewAsType(source, R.id.tv_xuetang_vip_date, "field 'mTvXuetangVipDate'", TextView.class);
    target.mLlXuetangVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_xuetang_vip_date_show, "field 'mLlXuetangVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_xuetang_vip, "field 'mCvXuetangVip' and method 'onViewClicked'");
    target.mCvXuetangVip = Utils.castView(view, R.id.cv_xuetang_vip, "field 'mCvXuetangVip'", CardView.class);
    cvXuetangVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvXuezhiVipDate = Utils.findRequiredViewAsType(source, R.id.tv_xuezhi_vip_date, "field 'mTvXuezhiVipDate'", TextView.class);
    target.mLlXuezhiVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_xuezhi_vip_date_show, "field 'mLlXuezhiVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_xuezhi_vip, "field 'mCvXuezhiVip' and method 'onViewClicked'");
    target.mCvXuezhiVip = Utils.castView(view, R.id.cv_xuezhi_vip, "field 'mCvXuezhiVip'", CardView.class);
    cvXuezhiVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvXueniaosuanVipDate = Utils.findRequiredViewAsType(source, R.id.tv_xueniaosuan_vip_date, "field 'mTvXueniaosuanVipDate'", TextView.class);
    target.mLlXueniaosuanVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_xueniaosuan_vip_date_show, "field 'mLlXueniaosuanVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_xueniaosuan_vip, "field 'mCvXueniaosuanVip' and method 'onViewClicked'");
    target.mCvXueniaosuanVip = Utils.castView(view, R.id.cv_xueniaosuan_vip, "field 'mCvXueniaosuanVip'", CardView.class);
    cvXueniaosuanVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvXuexiaobanVipDate = Utils.findRequiredViewAsType(source, R.id.tv_xuexiaoban_vip_date, "field 'mTvXuexiaobanVipDate'", TextView.class);
    target.mLlXuexiaobanVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_xuexiaoban_vip_date_show, "field 'mLlXuexiaobanVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_xuexiaoban_vip, "field 'mCvXuexiaobanVip' and method 'onViewClicked'");
    target.mCvXuexiaobanVip = Utils.castView(view, R.id.cv_xuexiaoban_vip, "field 'mCvXuexiaobanVip'", CardView.class);
    cvXuexiaobanVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShouzhengVipDate = Utils.findRequiredViewAsType(source, R.id.tv_shouzheng_vip_date, "field 'mTvShouzhengVipDate'", TextView.class);
    target.mLlShouzhengVipDateShow = Utils.findRequiredViewAsType(source, R.id.ll_shouzheng_vip_date_show, "field 'mLlShouzhengVipDateShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_shouzheng_vip, "field 'mCvShouzhengVip' and method 'onViewClicked'");
    target.mCvShouzhengVip = Utils.castView(view, R.id.cv_shouzheng_vip, "field 'mCvShouzhengVip'", CardView.class);
    cvShouzhengVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six button labels are bound last and get no listener; their order differs from the cards
    // above, with shouzheng before xueniaosuan, which does not change behaviour because each
    // lookup is by its own id.
    target.mTvXueyaButton = Utils.findRequiredViewAsType(source, R.id.tv_xueya_button, "field 'mTvXueyaButton'", TextView.class);
    target.mTvXuetangButton = Utils.findRequiredViewAsType(source, R.id.tv_xuetang_button, "field 'mTvXuetangButton'", TextView.class);
    target.mTvXuezhiButton = Utils.findRequiredViewAsType(source, R.id.tv_xuezhi_button, "field 'mTvXuezhiButton'", TextView.class);
    target.mTvShouzhengButton = Utils.findRequiredViewAsType(source, R.id.tv_shouzheng_button, "field 'mTvShouzhengButton'", TextView.class);
    target.mTvXueniaosuanButton = Utils.findRequiredViewAsType(source, R.id.tv_xueniaosuan_button, "field 'mTvXueniaosuanButton'", TextView.class);
    target.mTvXuexiaobanButton = Utils.findRequiredViewAsType(source, R.id.tv_xuexiaoban_button, "field 'mTvXuexiaobanButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a second call fails
    // the check immediately, even if a later step in the first call throws.
    VIPMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding set on the activity, so no view is reachable from it
    // after unbind; code in the activity that reads these fields afterwards sees null.
    target.mRlBack = null;
    target.mSdvAvatar = null;
    target.mTvName = null;
    target.mTvOrderView = null;
    target.mTvActivationCode = null;
    target.mTvXueyaVipDate = null;
    target.mLlXueyaVipDateShow = null;
    target.mCvXueyaVip = null;
    target.mTvXuetangVipDate = null;
    target.mLlXuetangVipDateShow = null;
    target.mCvXuetangVip = null;
    target.mTvXuezhiVipDate = null;
    target.mLlXuezhiVipDateShow = null;
    target.mCvXuezhiVip = null;
    target.mTvXueniaosuanVipDate = null;
    target.mLlXueniaosuanVipDateShow = null;
    target.mCvXueniaosuanVip = null;
    target.mTvXuexiaobanVipDate = null;
    target.mLlXuexiaobanVipDateShow = null;
    target.mCvXuexiaobanVip = null;
    target.mTvShouzhengVipDate = null;
    target.mLlShouzhengVipDateShow = null;
    target.mCvShouzhengVip = null;
    target.mTvXueyaButton = null;
    target.mTvXuetangButton = null;
    target.mTvXuezhiButton = null;
    target.mTvShouzhengButton = null;
    target.mTvXueniaosuanButton = null;
    target.mTvXuexiaobanButton = null;

    // Each anonymous listener refers to the activity, so clearing the listeners stops the views
    // from keeping it reachable; each kept view field is then nulled as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvActivationCodeView.setOnClickListener(null);
    tvActivationCodeView = null;
    cvXueyaVipView.setOnClickListener(null);
    cvXueyaVipView = null;
    cvXuetangVipView.setOnClickListener(null);
    cvXuetangVipView = null;
    cvXuezhiVipView.setOnClickListener(null);
    cvXuezhiVipView = null;
    cvXueniaosuanVipView.setOnClickListener(null);
    cvXueniaosuanVipView = null;
    cvXuexiaobanVipView.setOnClickListener(null);
    cvXuexiaobanVipView = null;
    cvShouzhengVipView.setOnClickListener(null);
    cvShouzhengVipView = null;
  }
}
