// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import java.lang.IllegalStateException;
import java.lang.Override;

public class YuYinXueTangJianCeActivity_ViewBinding implements Unbinder {
  private YuYinXueTangJianCeActivity target;

  private View view2131298106;

  private View view2131297772;

  private View view2131297260;

  private View view2131296972;

  private View view2131296463;

  @UiThread
  public YuYinXueTangJianCeActivity_ViewBinding(YuYinXueTangJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYinXueTangJianCeActivity_ViewBinding(final YuYinXueTangJianCeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rbCanhou = Utils.findRequiredViewAsType(source, R.id.rb_canhou, "field 'rbCanhou'", RadioButton.class);
    target.rbKongfu = Utils.findRequiredViewAsType(source, R.id.rb_kongfu, "field 'rbKongfu'", RadioButton.class);
    target.rgSelector = Utils.findRequiredViewAsType(source, R.id.rg_selector, "field 'rgSelector'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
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
    target.tvXuetang = Utils.findRequiredViewAsType(source, R.id.tv_xuetang, "field 'tvXuetang'", EditText.class);
    target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "field 'ivYuyin' and method 'onViewClicked'");
    target.ivYuyin = Utils.castView(view, R.id.iv_yuyin, "field 'ivYuyin'", AudioRecordButton.class);
    view2131296972 = view;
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
    YuYinXueTangJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCanhou = null;
    target.rbKongfu = null;
    target.rgSelector = null;
    target.rlBack = null;
    target.tvAddUser = null;
    target.tvXuanzeUser = null;
    target.llUserName = null;
    target.tvXuetang = null;
    target.llXuetang = null;
    target.ivYuyin = null;
    target.btnZhinengfenxi = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
