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

public class TiWenJianCeActivity_ViewBinding implements Unbinder {
  private TiWenJianCeActivity target;

  private View view2131298106;

  private View view2131297770;

  private View view2131296463;

  @UiThread
  public TiWenJianCeActivity_ViewBinding(TiWenJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiWenJianCeActivity_ViewBinding(final TiWenJianCeActivity target, View source) {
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
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTiwen = Utils.findRequiredViewAsType(source, R.id.ll_tiwen, "field 'llTiwen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiWenJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvXuanzeUser = null;
    target.llUserName = null;
    target.tvAddUser = null;
    target.llTiwen = null;
    target.btnZhinengfenxi = null;
    target.tvTiwen = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
