/*
 * Shows one item_nearby_zhongyi row for each string in the list, without putting the string into
 * the row. The only per-row work is registering ll_daohang with the base adapter's child-click
 * callback, so the hosting screen handles those taps.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

public class NearbyZhongyiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NearbyZhongyiAdapter(Context context, List<String> list) {
        super(R.layout.item_nearby_zhongyi, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll_daohang);
    }
}
