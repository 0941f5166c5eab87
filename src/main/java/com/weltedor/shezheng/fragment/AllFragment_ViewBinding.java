/*
 * Looks up the two AllFragment views by id in the given root view, casts them to their types and
 * assigns them to the target's fields. unbind clears those fields again and may run only once.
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

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.allfragmentrecyclerview = Utils.findRequiredViewAsType(source, R.id.all_fragment_recyclerview, "field 'allfragmentrecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_all_fhz, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.allfragmentrecyclerview = null;
    target.smartRefreshLayout = null;
  }
}
