/*
 * Fills BreakFastFragment's rvBreakFastList from the source view by id and type, and unbind clears
 * it again. A second unbind throws because target is already null.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class BreakFastFragment_ViewBinding implements Unbinder {
  private BreakFastFragment target;

  @UiThread
  public BreakFastFragment_ViewBinding(BreakFastFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a support RecyclerView.
    target.rvBreakFastList = Utils.findRequiredViewAsType(source, R.id.rv_break_fast_list, "field 'rvBreakFastList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakFastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBreakFastList = null;
  }
}
