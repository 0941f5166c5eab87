/*
 * Fills each item_image_micro row from a popular-service entry. The entry's name goes into the
 * title, and Glide loads its image URL into iv_item using the context given at construction. Taps
 * on ll_layout go to the base adapter's child-click listener for the hosting screen to handle.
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

public class MicroPsychologyAdapter extends BaseQuickAdapter<PopularServicesDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public MicroPsychologyAdapter(Context context, List<PopularServicesDataBean.DataBean> data) {
        super(R.layout.item_image_micro, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularServicesDataBean.DataBean item) {
        ImageView ivItem = helper.getView(R.id.iv_item);
        helper.setText(R.id.tv_title, item.getName());
        Glide.with(context).load(item.getImg()).into(ivItem);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
