/*
 * Binds the views of YuYinShouBiaoJianCeActivity to its fields and routes clicks on four of them
 * to the activity's onViewClicked(View). The constructor looks up each id under the given root
 * view and casts it to the field's type. The four clickable views are also kept here so that
 * unbind can detach their listeners. unbind is the teardown counterpart: it nulls every bound
 * field on the activity and every click listener, and it may be called only once.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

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
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;

public class YuYinShouBiaoJianCeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it being null to detect a second
   * call.
   */
  private YuYinShouBiaoJianCeActivity target;

  /**
   * The clickable views are held here, apart from the activity fields, so that unbind can still
   * reach them after those fields are nulled.
   */
  private View rlBackView;

  private View tvAddUserView;

  private View llUserNameView;

  private View btnZhinengfenxiView;

  @UiThread
  public YuYinShouBiaoJianCeActivity_ViewBinding(YuYinShouBiaoJianCeActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYinShouBiaoJianCeActivity_ViewBinding(final YuYinShouBiaoJianCeActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, naming the field and
    // method. A layout missing any of these views therefore fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after a handled one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the one shared handler can branch on its id.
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
    // Display-only views are found and cast in a single call, with no listener attached.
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
    // The four readings are bound as EditText fields, each inside its own LinearLayout row.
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
    target.ivYuyin = Utils.findRequiredViewAsType(source, R.id.iv_yuyin, "field 'ivYuyin'", AudioRecordButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYinShouBiaoJianCeActivity target = this.target;
    // A second call to unbind throws rather than running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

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
    target.ivYuyin = null;

    // Removing the listeners drops their references to target, so the views no longer hold on to
    // the activity.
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
