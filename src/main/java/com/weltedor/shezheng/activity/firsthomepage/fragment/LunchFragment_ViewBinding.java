package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the RecyclerView field of LunchFragment and clears it again on unbind.
 */
public class LunchFragment_ViewBinding implements Unbinder {
  private LunchFragment target;

  @UiThread
  public LunchFragment_ViewBinding(LunchFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.rvBreakFastList = Utils.findRequiredViewAsType(source, R.id.rv_break_fast_list, "field 'rvBreakFastList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBreakFastList = null;
  }
}
