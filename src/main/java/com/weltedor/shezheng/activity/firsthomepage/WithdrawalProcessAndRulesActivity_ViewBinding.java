// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WithdrawalProcessAndRulesActivity_ViewBinding implements Unbinder {
  private WithdrawalProcessAndRulesActivity target;

  private View view2131298106;

  @UiThread
  public WithdrawalProcessAndRulesActivity_ViewBinding(WithdrawalProcessAndRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalProcessAndRulesActivity_ViewBinding(final WithdrawalProcessAndRulesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopContext = Utils.findRequiredViewAsType(source, R.id.tv_top_context, "field 'tvTopContext'", TextView.class);
    target.tvBottomContext = Utils.findRequiredViewAsType(source, R.id.tv_bottom_context, "field 'tvBottomContext'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalProcessAndRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvTopContext = null;
    target.tvBottomContext = null;
    target.rlTop = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
