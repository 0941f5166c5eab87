/*
 * ButterKnife binding for DynamicFragment. The constructor looks up the list and the refresh
 * layout in the inflated view and assigns them to the fragment's fields, failing if either id is
 * missing or has the wrong type. unbind clears both fields again.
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

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.rvDynamicList = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_list, "field 'rvDynamicList'", RecyclerView.class);
    target.srlAllFhz = Utils.findRequiredViewAsType(source, R.id.srl_all_fhz, "field 'srlAllFhz'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDynamicList = null;
    target.srlAllFhz = null;
  }
}
