/*
 * Binds each meal's food entry into a row showing the food name and a picture loaded from the
 * entry's image URL through Glide with the adapter's Context.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodContextListBean;

import java.util.List;

public class BreakFastAdapter extends BaseQuickAdapter<FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean, BaseViewHolder> {

    private final Context context;

    public BreakFastAdapter(Context context, List<FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean> data) {
        super(R.layout.item_fast_break, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean item) {
        ImageView ivFoodPic = helper.getView(R.id.iv_food_pic);
        // Calling into() on a recycled ImageView replaces any earlier Glide load for that view, so
        // a reused row does not end up showing the previous food's picture.
        Glide.with(context).load(item.getFoodImg()).into(ivFoodPic);
        helper.setText(R.id.tv_food_name, item.getFoodName());

    }
}
