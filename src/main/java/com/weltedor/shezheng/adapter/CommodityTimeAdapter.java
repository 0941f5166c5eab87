/*
 * Shows purchasable report packages with a name, a current price, a struck-through price and a
 * picture. Taps on the payment button are reported through the base adapter's child-click
 * mechanism.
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
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.bean.CommodityListBean;

import java.util.List;

public class CommodityTimeAdapter extends BaseQuickAdapter<CommodityListBean.DataBean.CommodityTimeListBean.GiftNameBeanX, BaseViewHolder> {
    private final Context context;

    /**
     * Only MainCenterActivity can build this adapter. That activity is kept as the context for
     * Glide loads.
     */
    public CommodityTimeAdapter(MainCenterActivity context, List<CommodityListBean.DataBean.CommodityTimeListBean.GiftNameBeanX> giftNameList) {
        super(R.layout.item_commodity_time, giftNameList);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean.DataBean.CommodityTimeListBean.GiftNameBeanX item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        TextView tvCurrentPrice = helper.getView(R.id.tv_current_price);
        // The fixed prefix is joined directly to the item name with no separator. tv_price gets
        // the item's price.
        helper.setText(R.id.tv_name, "健康智能分析报告" + item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // A bundled image is set first. Glide is then asked to load the item's image into the same
        // view.
        ivPic.setImageResource(R.mipmap.enjoy_experience);
        Glide.with(context).load(item.getImg()).into(ivPic);
        // tv_current_price shows the falsePrice value, and the next line strikes it through, so
        // the crossed-out number is falsePrice and not price.
        helper.setText(R.id.tv_current_price, "￥" + item.getFalsePrice());
        //设置删除线
        tvCurrentPrice.setPaintFlags(tvCurrentPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Registers btn_payment so that its taps reach the base adapter's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.btn_payment);
    }
}
