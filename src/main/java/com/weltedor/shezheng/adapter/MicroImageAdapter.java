/*
 * Shows popular service entries as image tiles with a title, loading each picture with Glide and
 * passing taps on the tile container to the adapter's child click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.bean.PopularServicesDataBean;

import java.util.List;

public class MicroImageAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {
    private final Context context;

    public MicroImageAdapter(MainCenterActivity context, List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_image_micro, data);
        this.context = context;
    }

    /**
     * Sets the title and starts the image load on every bind, so a reused view is refilled with
     * the new item's content.
     */
    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {
        ImageView ivItem = helper.getView(R.id.iv_item);
        helper.setText(R.id.tv_title, item.getName());
        Glide.with(context).load(item.getImg()).into(ivItem);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
