/*
 * Lists the dishes of a food category. Each row loads the picture URL with Glide and shows the
 * food's name and content text in the name and energy fields. Taps on the row's outer ll_layout
 * are forwarded to the OnItemChildClickListener set on this adapter. The same food_type_lsit
 * layout serves the other food list adapters.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeDishBean;

import java.util.List;

public class FoodDishAdapter extends BaseQuickAdapter<FoodTypeDishBean.DataBean.CategoryBean, BaseViewHolder> {
    private final Context context;

    public FoodDishAdapter(Context context, List<FoodTypeDishBean.DataBean.CategoryBean> dishCategoryList) {
        super(R.layout.food_type_lsit, dishCategoryList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodTypeDishBean.DataBean.CategoryBean item) {
        ImageView ivFoodPic = helper.getView(R.id.iv_food_pic);
        Glide.with(context).load(item.getPicUrl()).into(ivFoodPic);
        helper.setText(R.id.tv_food_name, item.getFoodName());
        helper.setText(R.id.tv_energy_consumption, item.getContent());

        helper.addOnClickListener(R.id.ll_layout);
    }
}
