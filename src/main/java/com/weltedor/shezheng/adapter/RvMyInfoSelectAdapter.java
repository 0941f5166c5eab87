/*
 * Binds the answer strings offered by MyInfoSelectDialog, putting each one into the tv_select view
 * of the layout the caller supplies.
 */
package com.weltedor.shezheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

/**
 * The answers offered by MyInfoSelectDialog, one per row.
 */
public class RvMyInfoSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The caller chooses the row layout, which must contain a tv_select view.
     */
    public RvMyInfoSelectAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as given, with no formatting.
        helper.setText(R.id.tv_select, item);
    }
}
