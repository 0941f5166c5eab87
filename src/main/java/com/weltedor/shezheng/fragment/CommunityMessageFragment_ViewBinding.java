/*
 * Links CommunityMessageFragment's list and refresh-layout fields to views in its root and clears
 * them again on unbind; both lookups are required, so a missing id or a view of the wrong type
 * fails inside the constructor.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.shezheng.R;

public class CommunityMessageFragment_ViewBinding implements Unbinder {
  private CommunityMessageFragment target;

  @UiThread
  public CommunityMessageFragment_ViewBinding(CommunityMessageFragment target, View source) {
    this.target = target;

    target.rvCommunityList = Utils.findRequiredViewAsType(source, R.id.rv_community_list, "field 'rvCommunityList'", RecyclerView.class);
    target.tlRefresh = Utils.findRequiredViewAsType(source, R.id.tl_refresh, "field 'tlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.rvCommunityList = null;
    target.tlRefresh = null;
  }
}
