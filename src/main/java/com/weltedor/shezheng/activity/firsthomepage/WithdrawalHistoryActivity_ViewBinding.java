// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WithdrawalHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawalHistoryActivity target;

  private View view2131298106;

  @UiThread
  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalHistoryActivity_ViewBinding(final WithdrawalHistoryActivity target,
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
    target.rlDateList = Utils.findRequiredViewAsType(source, R.id.rl_date_list, "field 'rlDateList'", RecyclerView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlDateList = null;
    target.rlStatusBar = null;
    target.tvTitle = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
