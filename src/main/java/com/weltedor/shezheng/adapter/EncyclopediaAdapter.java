/*
 * Uses BaseQuickAdapter to inflate item_encyclopedia for each record; convert writes the record's
 * name into tv_name. No child click views are registered here.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DietencyclopediaBean;

import java.util.List;

/**
 * Entries of the encyclopedia list, one name per row.
 */
public class EncyclopediaAdapter extends BaseQuickAdapter<DietencyclopediaBean.DataBean.PageBean.RecordsBean, BaseViewHolder> {
    private final Context context;

    public EncyclopediaAdapter(Context context, List<DietencyclopediaBean.DataBean.PageBean.RecordsBean> data) {
        super(R.layout.item_encyclopedia, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DietencyclopediaBean.DataBean.PageBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getWikipediname());
    }
}
