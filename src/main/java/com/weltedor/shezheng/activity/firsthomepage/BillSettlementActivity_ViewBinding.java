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

public class BillSettlementActivity_ViewBinding implements Unbinder {
  private BillSettlementActivity target;

  private View view2131298106;

  @UiThread
  public BillSettlementActivity_ViewBinding(BillSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSettlementActivity_ViewBinding(final BillSettlementActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlDateList = null;
    target.tvTitle = null;
    target.rlStatusBar = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
