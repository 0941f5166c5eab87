/*
 * BaseQuickAdapter that binds enclosure items into the fence row layout: name, address and a
 * radius label. It registers the update and delete icons as child clicks, so taps are delivered
 * through the adapter's child-click listener rather than handled here.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.bean.EnclosureListBean;

import java.util.List;

public class EnclosureListAdapter extends BaseQuickAdapter<EnclosureListBean.DataBean, BaseViewHolder> {
    private final Context context;

    public EnclosureListAdapter(Context context, List<EnclosureListBean.DataBean> enclosureListData) {
        super(R.layout.ada_electronic_fence_list, enclosureListData);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnclosureListBean.DataBean item) {
        helper.setText(R.id.tv_electronic_fence_list_address, item.getEncloName());
        helper.setText(R.id.tv_electronic_fence_list_detail_address, item.getEncloAddress());
        // The distance is appended directly after the label with no space or unit.
        helper.setText(R.id.tv_electronic_fence_list_detail_radius, "围栏半径" + item.getDistance());

        // Only registers the icons; the caller's child-click listener decides what a tap does.
        helper.addOnClickListener(R.id.iv_electronic_fence_list_update);
        helper.addOnClickListener(R.id.iv_electronic_fence_list_delete);
    }

}
