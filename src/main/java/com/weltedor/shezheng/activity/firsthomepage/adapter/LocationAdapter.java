/*
 * Lists map points of interest by their snippet text, using the search-history row layout. Taps on
 * rl_item_vague reach the adapter's OnItemChildClickListener with the position, from which the
 * PoiItem can be fetched.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private final Context context;

    public LocationAdapter(Context context, List<PoiItem> poiItems) {
        super(R.layout.item_search_history, poiItems);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name,item.getSnippet());
        helper.addOnClickListener(R.id.rl_item_vague);
    }
}
