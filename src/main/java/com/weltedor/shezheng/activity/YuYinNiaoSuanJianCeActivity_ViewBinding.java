// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class YuYinNiaoSuanJianCeActivity_ViewBinding implements Unbinder {
  private YuYinNiaoSuanJianCeActivity target;

  private View view2131298106;

  private View view2131297260;

  private View view2131296972;

  private View view2131297772;

  private View view2131296463;

  @UiThread
  public YuYinNiaoSuanJianCeActivity_ViewBinding(YuYinNiaoSuanJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYinNiaoSuanJianCeActivity_ViewBinding(final YuYinNiaoSuanJianCeActivity target,
      View source) {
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
    target.tvXuanzeUser = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_user, "field 'tvXuanzeUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNiaosuan = Utils.findRequiredViewAsType(source, R.id.tv_niaosuan, "field 'tvNiaosuan'", EditText.class);
    target.llNiaosuan = Utils.findRequiredViewAsType(source, R.id.ll_niaosuan, "field 'llNiaosuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "field 'ivYuyin' and method 'onViewClicked'");
    target.ivYuyin = Utils.castView(view, R.id.iv_yuyin, "field 'ivYuyin'", AudioRecordButton.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    view2131296463 = view;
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
    YuYinNiaoSuanJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvXuanzeUser = null;
    target.llUserName = null;
    target.tvNiaosuan = null;
    target.llNiaosuan = null;
    target.ivYuyin = null;
    target.tvAddUser = null;
    target.btnZhinengfenxi = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
