// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LiShiJiLuActivity_ViewBinding implements Unbinder {
  private LiShiJiLuActivity target;

  private View view2131298106;

  @UiThread
  public LiShiJiLuActivity_ViewBinding(LiShiJiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiShiJiLuActivity_ViewBinding(final LiShiJiLuActivity target, View source) {
    this.target = target;

    View view;
    target.rcLishijilu = Utils.findRequiredViewAsType(source, R.id.rc_lishijilu, "field 'rcLishijilu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiShiJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLishijilu = null;
    target.rlBack = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
