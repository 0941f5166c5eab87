/*
 * BaseQuickAdapter that shows PopularServicesDataBean.DataBean items from a MainCenterActivity
 * with the item_image_micro layout: a title and an image loaded by Glide.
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

public class PhysicalExaminationAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public PhysicalExaminationAdapter(MainCenterActivity context, List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_image_micro, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {
        ImageView iv_item = helper.getView(R.id.iv_item);
        helper.setText(R.id.tv_title, item.getName());
        // mContext is the field inherited from BaseQuickAdapter, not the context field set in the
        // constructor.
        Glide.with(mContext).load(item.getImg()).into(iv_item);
        // Clicks on ll_layout are not handled here. addOnClickListener sends them to the
        // item-child click listener registered on this adapter by its host.
        helper.addOnClickListener(R.id.ll_layout);
    }
}
