/*
 * Fills TrendsFragment's two @BindView fields from the inflated view and clears them again on
 * unbind; ButterKnife.bind in the fragment's onCreateView returns an instance of it as the
 * Unbinder.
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

public class TrendsFragment_ViewBinding implements Unbinder {
    private TrendsFragment target;

    @UiThread
    public TrendsFragment_ViewBinding(TrendsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout, naming the field in
        // its message.
        target.rvCommunityList = Utils.findRequiredViewAsType(source, R.id.rv_community_list, "field 'rvCommunityList'", RecyclerView.class);
        target.srlLoadMore = Utils.findRequiredViewAsType(source, R.id.srl_load_more, "field 'srlLoadMore'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrendsFragment target = this.target;
        // The target is dropped on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommunityList = null;
        target.srlLoadMore = null;
    }
}
