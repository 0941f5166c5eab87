// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.blood.bloodactivity;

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

public class HistoryBpDataActivity_ViewBinding implements Unbinder {
  private HistoryBpDataActivity target;

  private View view2131298106;

  @UiThread
  public HistoryBpDataActivity_ViewBinding(HistoryBpDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBpDataActivity_ViewBinding(final HistoryBpDataActivity target, View source) {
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
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.rvHistoryBpdata = Utils.findRequiredViewAsType(source, R.id.rv_history_bpdata, "field 'rvHistoryBpdata'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBpDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.rvHistoryBpdata = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
