// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my.qiandao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DuiHuanActivity_ViewBinding implements Unbinder {
  private DuiHuanActivity target;

  private View view2131298106;

  private View view2131296326;

  private View view2131296325;

  private View view2131296321;

  private View view2131296318;

  @UiThread
  public DuiHuanActivity_ViewBinding(DuiHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiHuanActivity_ViewBinding(final DuiHuanActivity target, View source) {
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
    target.tvDqJifen = Utils.findRequiredViewAsType(source, R.id.tv_dq_jifen, "field 'tvDqJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_xuezhi, "field 'btXuezhi' and method 'onViewClicked'");
    target.btXuezhi = Utils.castView(view, R.id.bt_xuezhi, "field 'btXuezhi'", Button.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuezhiBaogao = Utils.findRequiredViewAsType(source, R.id.tv_xuezhi_baogao, "field 'tvXuezhiBaogao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_xueya, "field 'btXueya' and method 'onViewClicked'");
    target.btXueya = Utils.castView(view, R.id.bt_xueya, "field 'btXueya'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXueyaBaogao = Utils.findRequiredViewAsType(source, R.id.tv_xueya_baogao, "field 'tvXueyaBaogao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_shouxiang, "field 'btShouxiang' and method 'onViewClicked'");
    target.btShouxiang = Utils.castView(view, R.id.bt_shouxiang, "field 'btShouxiang'", Button.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShouxiangBaogao = Utils.findRequiredViewAsType(source, R.id.tv_shouxiang_baogao, "field 'tvShouxiangBaogao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_mianxiang, "field 'btMianxiang' and method 'onViewClicked'");
    target.btMianxiang = Utils.castView(view, R.id.bt_mianxiang, "field 'btMianxiang'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMianxiangBaogao = Utils.findRequiredViewAsType(source, R.id.tv_mianxiang_baogao, "field 'tvMianxiangBaogao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuiHuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvDqJifen = null;
    target.btXuezhi = null;
    target.tvXuezhiBaogao = null;
    target.btXueya = null;
    target.tvXueyaBaogao = null;
    target.btShouxiang = null;
    target.tvShouxiangBaogao = null;
    target.btMianxiang = null;
    target.tvMianxiangBaogao = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
