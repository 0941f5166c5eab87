/*
 * Fills each item_health_services row from a PopularServicesDataBean.DataBean: the name goes into
 * tv_title, and Glide loads the image from getImg() into iv_pic.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.PopularServicesDataBean;

import java.util.List;

public class HealthServicesAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public HealthServicesAdapter(Context context, List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_health_services, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getName());
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(context).load(item.getImg()).into(ivPic);
        // Registers ll_layout as a child-click target, so the item-child-click listener that the
        // caller sets on this adapter receives taps anywhere in that layout.
        helper.addOnClickListener(R.id.ll_layout);
    }
}
