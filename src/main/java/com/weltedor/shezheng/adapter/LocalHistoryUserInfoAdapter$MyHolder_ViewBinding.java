/*
 * Attaches the row holder's view fields to the views of an inflated row and later releases them.
 * The constructor looks up each required id in the source view and casts it to the field's type,
 * so a missing id or a view of the wrong type fails at binding time rather than at first use.
 * unbind nulls every field and the stored target, so it may run only once per binding.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Holds the bound holder until unbind runs; null afterwards marks the binding as cleared.
 */
public class LocalHistoryUserInfoAdapter$MyHolder_ViewBinding implements Unbinder {
    private LocalHistoryUserInfoAdapter.MyHolder target;

    @UiThread
    public LocalHistoryUserInfoAdapter$MyHolder_ViewBinding(LocalHistoryUserInfoAdapter.MyHolder target, View source) {
        this.target = target;

        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvBeforeAfter = Utils.findRequiredViewAsType(source, R.id.tv_before_after, "field 'tvBeforeAfter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        target.tvItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_delete, "field 'tvItemDelete'", TextView.class);
        target.llHidden = Utils.findRequiredViewAsType(source, R.id.ll_hidden, "field 'llHidden'", LinearLayout.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local lets the fields be cleared after the shared reference has
        // been set to null.
        LocalHistoryUserInfoAdapter.MyHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeName = null;
        target.tvUserName = null;
        target.ivUser = null;
        target.tvBeforeAfter = null;
        target.ivMore = null;
        target.rlMore = null;
        target.tvItemDelete = null;
        target.llHidden = null;
        target.llItem = null;
    }
}
