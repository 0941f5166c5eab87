/*
 * Renders each SickState.SymBeanXX as a label in item_topstate. Checked items get white text on a
 * rounded background; the others get dark text and no background.
 */
package com.weltedor.shezheng.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SickState;

import java.util.List;

/**
 * 顶部状态
 */
public class TopStateAdapter extends BaseQuickAdapter<SickState.SymBeanXX, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows, and is passed straight to BaseQuickAdapter.
     */
    public TopStateAdapter(@Nullable List<SickState.SymBeanXX> data) {
        super(R.layout.item_topstate, data);
    }

    /**
     * Both branches set the text colour and the background, so a recycled row never keeps the
     * previous item's highlight.
     */
    @Override
    protected void convert(BaseViewHolder helper, SickState.SymBeanXX item) {
        TextView textname = helper.getView(R.id.textname);
        String label = item.label;
        textname.setText(label);
        if (item.checked) {
            textname.setTextColor(Color.parseColor("#ffffff"));
            textname.setBackgroundResource(R.drawable.top_background_corner);
        } else {
            textname.setTextColor(Color.parseColor("#161616"));
            textname.setBackground(null);
        }


    }
}
