/*
 * Shows popular service entries as rows with a picture, a name and a second line taken from the
 * item's pcImg value. Taps on the row container go to the child click listener.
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

public class MicroModesAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {
    private final Context context;

    public MicroModesAdapter(MainCenterActivity context, List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_micro_modes, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_disease_name, item.getName());
        // Concatenating with an empty string turns a null pcImg into the text "null" rather than
        // leaving the view blank.
        helper.setText(R.id.tv_describe, "" + item.getPcImg());
        Glide.with(context).load(item.getImg()).into(ivPic);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
