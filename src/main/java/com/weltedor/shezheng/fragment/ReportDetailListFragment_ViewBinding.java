/*
 * Connects ReportDetailListFragment to its layout by finding the list and the refresh layout by id
 * and storing them in the fragment's fields. unbind sets those fields and the stored target to
 * null.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;

public class ReportDetailListFragment_ViewBinding implements Unbinder {
  private ReportDetailListFragment target;

  @UiThread
  public ReportDetailListFragment_ViewBinding(ReportDetailListFragment target, View source) {
    this.target = target;

    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    target.srlLoadMore = Utils.findRequiredViewAsType(source, R.id.srl_load_more, "field 'srlLoadMore'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailListFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportList = null;
    target.srlLoadMore = null;
  }
}
