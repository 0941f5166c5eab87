package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;

import java.util.List;

/**
 * Categories of the encyclopedia, shown in a grid; a tap on a category's name is reported as a
 * child click.
 */
public class EncyclopediaDialogAdapter extends BaseQuickAdapter<DiseaseencyclopediaBean.DataBean.TypeListBean, BaseViewHolder> {
    private final Context context;

    public EncyclopediaDialogAdapter(Context context, List<DiseaseencyclopediaBean.DataBean.TypeListBean> data) {
        super(R.layout.item_encyclopedia_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseencyclopediaBean.DataBean.TypeListBean item) {
        helper.setText(R.id.tv_type_name, item.getWikipediaName());
        helper.addOnClickListener(R.id.tv_type_name);
    }
}
