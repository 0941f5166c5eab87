/*
 * Uses BaseQuickAdapter to inflate item_encyclopedia_details for each section; convert writes the
 * section's title and content into the two text views. No clicks are wired here.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.XiangqingBean;

import java.util.List;

/**
 * Sections of an encyclopedia entry: each row a heading and its text.
 */
public class EncyclopediadetailsAdapter extends BaseQuickAdapter<XiangqingBean.DataBean.ListBean, BaseViewHolder> {
    private final Context context;

    public EncyclopediadetailsAdapter(Context context, List<XiangqingBean.DataBean.ListBean> data) {
        super(R.layout.item_encyclopedia_details, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiangqingBean.DataBean.ListBean item) {
        // Both fields are set on each convert because row views are reused between sections.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
