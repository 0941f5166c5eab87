/*
 * Binds each PopularServicesDataBean.DataBean to an item_food_diet_health row. convert sets
 * tv_title from the name and has Glide load the img value into iv_pic using the stored context. It
 * also registers ll_layout as a child click target, so BaseQuickAdapter passes its taps to the
 * item-child click listener.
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

public class HealthCenterManagerAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {

    private final Context context;
    public HealthCenterManagerAdapter(Context context,List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_food_diet_health, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(context).load(item.getImg()).into(ivPic);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
