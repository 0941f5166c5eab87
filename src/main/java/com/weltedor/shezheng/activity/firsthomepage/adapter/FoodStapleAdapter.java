/*
 * Binds each food of an all-foods category list into the shared food_type_lsit row. Glide loads
 * the picture URL, and the name and content text fill the two text fields. Taps anywhere on the
 * ll_layout container go to the adapter's OnItemChildClickListener with the row position, so the
 * owner can look up the CategoryBean at that position with getItem.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeAllListBean;

import java.util.List;

public class FoodStapleAdapter extends BaseQuickAdapter<FoodTypeAllListBean.DataBean.CategoryBean, BaseViewHolder> {
    private final Context context;

    public FoodStapleAdapter(Context context, List<FoodTypeAllListBean.DataBean.CategoryBean> categoryChildList) {
        super(R.layout.food_type_lsit, categoryChildList);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FoodTypeAllListBean.DataBean.CategoryBean item) {
        ImageView ivFoodPic = helper.getView(R.id.iv_food_pic);
        Glide.with(context).load(item.getPicUrl()).into(ivFoodPic);
        helper.setText(R.id.tv_food_name, item.getFoodName());
        helper.setText(R.id.tv_energy_consumption, item.getContent());
        helper.addOnClickListener(R.id.ll_layout);
    }
}
