// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LocalMeasurementHistoryAcitivy_ViewBinding implements Unbinder {
  private LocalMeasurementHistoryAcitivy target;

  private View view2131298106;

  @UiThread
  public LocalMeasurementHistoryAcitivy_ViewBinding(LocalMeasurementHistoryAcitivy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMeasurementHistoryAcitivy_ViewBinding(final LocalMeasurementHistoryAcitivy target,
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
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.srlLoadMore = Utils.findRequiredViewAsType(source, R.id.srl_load_more, "field 'srlLoadMore'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMeasurementHistoryAcitivy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvDate = null;
    target.srlLoadMore = null;
    target.llNoData = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
