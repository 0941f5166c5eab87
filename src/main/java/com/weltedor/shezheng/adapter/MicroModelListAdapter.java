/*
 * Lists self-diagnosis content entries, each with a picture loaded by Glide and two text lines,
 * and passes taps on the row container to the child click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;

import java.util.List;

public class MicroModelListAdapter extends BaseQuickAdapter<SelfDiagnosListBean.DataBean.ContentBean, BaseViewHolder> {

    private final Context context;

    public MicroModelListAdapter(Context context, List<SelfDiagnosListBean.DataBean.ContentBean> content) {
        super(R.layout.item_micro_modes_list, content);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfDiagnosListBean.DataBean.ContentBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_disease_name, item.getName());
        // The description view is also filled from getName, so both text lines show the same name.
        helper.setText(R.id.tv_describe, item.getName());
        Glide.with(context).load(item.getImg()).into(ivPic);
        // Registering ll_layout makes the base adapter pass its taps, with the row position, to
        // the item child click listener.
        helper.addOnClickListener(R.id.ll_layout);
    }
}
