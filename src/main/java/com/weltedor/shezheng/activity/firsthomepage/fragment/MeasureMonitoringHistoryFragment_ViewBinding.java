/*
 * Fills MeasureMonitoringHistoryFragment's RecyclerView and SmartRefreshLayout fields from the
 * inflated root on construction and nulls them on unbind. The fragment obtains it from
 * ButterKnife.bind and stores it as its Unbinder.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;

public class MeasureMonitoringHistoryFragment_ViewBinding implements Unbinder {
  private MeasureMonitoringHistoryFragment target;

  @UiThread
  public MeasureMonitoringHistoryFragment_ViewBinding(MeasureMonitoringHistoryFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the found view is not of the requested class.
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    target.srlLoadMore = Utils.findRequiredViewAsType(source, R.id.srl_load_more, "field 'srlLoadMore'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureMonitoringHistoryFragment target = this.target;
    // A repeated unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportList = null;
    target.srlLoadMore = null;
  }
}
