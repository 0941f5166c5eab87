/*
 * Connects ShouBiaoJianCeActivity's annotated fields to views in its layout and sends clicks on
 * four of them to onViewClicked. The constructor looks up each view by id and fails if a required
 * view is missing or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners later. unbind undoes all of this once, nulling the activity's fields and listeners; a
 * second call throws.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class ShouBiaoJianCeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  private ShouBiaoJianCeActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View rlBackView;

  private View tvAddUserView;

  private View llUserNameView;

  private View btnZhinengfenxiView;

  @UiThread
  public ShouBiaoJianCeActivity_ViewBinding(ShouBiaoJianCeActivity target) {
    // The window's decor view is the root that is searched, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouBiaoJianCeActivity_ViewBinding(final ShouBiaoJianCeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and need no kept reference.
    target.tvXuanzeUser = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_user, "field 'tvXuanzeUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'tvShousuoya'", EditText.class);
    target.llShousuoya = Utils.findRequiredViewAsType(source, R.id.ll_shousuoya, "field 'llShousuoya'", LinearLayout.class);
    target.tvShuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'tvShuzhangya'", EditText.class);
    target.llShuzhangya = Utils.findRequiredViewAsType(source, R.id.ll_shuzhangya, "field 'llShuzhangya'", LinearLayout.class);
    target.tvXinlv = Utils.findRequiredViewAsType(source, R.id.tv_xinlv, "field 'tvXinlv'", EditText.class);
    target.llXinlv = Utils.findRequiredViewAsType(source, R.id.ll_xinlv, "field 'llXinlv'", LinearLayout.class);
    target.tvXueyang = Utils.findRequiredViewAsType(source, R.id.tv_xueyang, "field 'tvXueyang'", EditText.class);
    target.llXueyang = Utils.findRequiredViewAsType(source, R.id.ll_xueyang, "field 'llXueyang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    btnZhinengfenxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouBiaoJianCeActivity target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views after release.
    target.rlBack = null;
    target.tvAddUser = null;
    target.tvXuanzeUser = null;
    target.llUserName = null;
    target.tvShousuoya = null;
    target.llShousuoya = null;
    target.tvShuzhangya = null;
    target.llShuzhangya = null;
    target.tvXinlv = null;
    target.llXinlv = null;
    target.tvXueyang = null;
    target.llXueyang = null;
    target.btnZhinengfenxi = null;
    target.tvDescribe = null;

    // Removing the listeners drops their references to target as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    btnZhinengfenxiView.setOnClickListener(null);
    btnZhinengfenxiView = null;
  }
}
