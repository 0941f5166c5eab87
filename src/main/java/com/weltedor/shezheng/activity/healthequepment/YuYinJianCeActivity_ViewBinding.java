// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class YuYinJianCeActivity_ViewBinding implements Unbinder {
  private YuYinJianCeActivity target;

  private View view2131298106;

  private View view2131296463;

  private View view2131296972;

  private View view2131297260;

  private View view2131297772;

  @UiThread
  public YuYinJianCeActivity_ViewBinding(YuYinJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYinJianCeActivity_ViewBinding(final YuYinJianCeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShousuoya = Utils.findRequiredViewAsType(source, R.id.ll_shousuoya, "field 'llShousuoya'", LinearLayout.class);
    target.tvShousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'tvShousuoya'", TextView.class);
    target.llXinlv = Utils.findRequiredViewAsType(source, R.id.ll_xinlv, "field 'llXinlv'", LinearLayout.class);
    target.tvXinlv = Utils.findRequiredViewAsType(source, R.id.tv_xinlv, "field 'tvXinlv'", TextView.class);
    target.llShuzhangya = Utils.findRequiredViewAsType(source, R.id.ll_shuzhangya, "field 'llShuzhangya'", LinearLayout.class);
    target.tvShuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'tvShuzhangya'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "field 'ivYuyin' and method 'onViewClicked'");
    target.ivYuyin = Utils.castView(view, R.id.iv_yuyin, "field 'ivYuyin'", AudioRecordButton.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanzeUser = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_user, "field 'tvXuanzeUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    view2131297772 = view;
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
    YuYinJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.llShousuoya = null;
    target.tvShousuoya = null;
    target.llXinlv = null;
    target.tvXinlv = null;
    target.llShuzhangya = null;
    target.tvShuzhangya = null;
    target.btnZhinengfenxi = null;
    target.ivYuyin = null;
    target.llUserName = null;
    target.tvXuanzeUser = null;
    target.tvAddUser = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
  }
}
