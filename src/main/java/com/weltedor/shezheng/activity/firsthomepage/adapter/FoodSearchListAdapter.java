/*
 * Shows food search results in the same row as the category lists: a Glide-loaded picture, the
 * food name and its content text. Each result's ll_layout is registered as a child click, so the
 * listener set on this adapter receives the tapped position. Rows follow the order of the list
 * passed in.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodSearchBean;

import java.util.List;

public class FoodSearchListAdapter extends BaseQuickAdapter<FoodSearchBean.DataBean, BaseViewHolder> {
    private final Context context;

    public FoodSearchListAdapter(Context context, List<FoodSearchBean.DataBean> searchlsit) {
        super(R.layout.food_type_lsit, searchlsit);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FoodSearchBean.DataBean item) {
        ImageView ivFoodPic = helper.getView(R.id.iv_food_pic);
        Glide.with(context).load(item.getPicUrl()).into(ivFoodPic);
        helper.setText(R.id.tv_food_name, item.getFoodName());
        helper.setText(R.id.tv_energy_consumption, item.getContent());

        helper.addOnClickListener(R.id.ll_layout);
    }
}
