/*
 * Binds the fragment's single RecyclerView field by id and throws if the layout lacks it. unbind()
 * clears that field and the stored target.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class DinnerFragment_ViewBinding implements Unbinder {
  private DinnerFragment target;

  @UiThread
  public DinnerFragment_ViewBinding(DinnerFragment target, View source) {
    this.target = target;

    target.rvBreakFastList = Utils.findRequiredViewAsType(source, R.id.rv_break_fast_list, "field 'rvBreakFastList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinnerFragment target = this.target;
    // A second unbind() call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBreakFastList = null;
  }
}
