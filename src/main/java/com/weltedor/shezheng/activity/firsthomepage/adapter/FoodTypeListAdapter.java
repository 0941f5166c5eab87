/*
 * Fills each food type row from a FoodTypeListBean category entry. Glide loads the picture URL
 * into iv_food_pic, and the food name and content text go into the name and energy fields. The row
 * container ll_layout is registered for child clicks, so taps reach the listener set on this
 * adapter with the row's position. The layout is shared with the other food adapters.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeListBean;

import java.util.List;

public class FoodTypeListAdapter extends BaseQuickAdapter<FoodTypeListBean.DataBean.CategoryBean, BaseViewHolder> {
    private final Context context;

    public FoodTypeListAdapter(Context context, List<FoodTypeListBean.DataBean.CategoryBean> categoryList) {
        super(R.layout.food_type_lsit, categoryList);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodTypeListBean.DataBean.CategoryBean item) {
        ImageView ivFoodPic = helper.getView(R.id.iv_food_pic);
        Glide.with(context).load(item.getPicUrl()).into(ivFoodPic);
        helper.setText(R.id.tv_food_name, item.getFoodName());
        helper.setText(R.id.tv_energy_consumption, item.getContent());

        helper.addOnClickListener(R.id.ll_layout);
    }
}
