/*
 * Renders food and diet entries in item_food_diet_health rows. For each
 * PopularServicesDataBean.DataBean, convert writes the name into tv_title and has Glide load its
 * img into iv_pic with the stored context. It marks ll_layout as a child view whose clicks
 * BaseQuickAdapter passes to its item-child click listener.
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

public class HealthDietFoodAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public HealthDietFoodAdapter(Context context, List<PopularServicesDataBean.DataBean> data) {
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
