/*
 * Lists search results by putting each item's title into the tv_item_neirong text view of its row.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.AboutSearchBean;

import java.util.List;

public class CourierdetailsAdapter extends BaseQuickAdapter<AboutSearchBean, BaseViewHolder> {
    public CourierdetailsAdapter(Context context, List<AboutSearchBean> list) {
        // The row layout and list go to the base adapter, which calls convert for each item shown.
        super(R.layout.item_courier_details, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AboutSearchBean item) {
        helper.setText(R.id.tv_item_neirong, item.getTitle());
    }
}
