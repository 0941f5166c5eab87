/*
 * Shows recharge offers, one per row. Each row has a name and a subtitle split from one string, a
 * description, the original price struck through, and an image loaded by Glide. The recharge
 * button's taps go to the base adapter's child-click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SpecialRechargeBean;

import java.util.List;

/**
 * Desc 特惠充值
 */
public class SpecialRechargeAdapter extends BaseQuickAdapter<SpecialRechargeBean.DataBean.CombinationListBean, BaseViewHolder> {

    private final Context context;

    public SpecialRechargeAdapter(Context context, List<SpecialRechargeBean.DataBean.CombinationListBean> data) {
        super(R.layout.item_special_recharge, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialRechargeBean.DataBean.CombinationListBean item) {
        String fullName = item.getName();
        // The name is the text before the first comma. The split text starts just after that comma.
        if (fullName.contains(",")) {
            String name = fullName.substring(0, fullName.indexOf(","));
            // For example, "Gold,Bonus" gives the name "Gold" and the split text "Bonus". "Gold,"
            // gives an empty split text. Only the first comma splits, so "A,B,C" gives "A" and
            // "B,C".
            String split = fullName.substring(fullName.indexOf(",") + 1);
            helper.setText(R.id.tv_name, name);
            helper.setText(R.id.tv_split, split);

        } else {
            helper.setText(R.id.tv_name, fullName);
            // Clearing the split text matters because rows are reused, so a subtitle from an
            // earlier item would otherwise stay visible.
            helper.setText(R.id.tv_split, "");
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tv_current_price = helper.getView(R.id.tv_current_price);

        helper.setText(R.id.tv_describe,item.getDescribe());
        // Shows the price wrapped as "原价" + price + "元". A null price prints as "null".
        helper.setText(R.id.tv_current_price, "原价" + item.getPrice() + "元");
        // This adds strike-through to the view's existing paint flags, so the original
        // price shows crossed out.
        tv_current_price.setPaintFlags(tv_current_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // The image load is tied to the context passed to the constructor, not to the row view.
        Glide.with(context).load(item.getImg()).into(iv_pic);
        helper.addOnClickListener(R.id.btn_recharge);
    }
}
