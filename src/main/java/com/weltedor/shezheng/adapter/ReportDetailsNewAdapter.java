/*
 * Shows the advice paragraphs of a measurement report through ListItemAdapter, one
 * item_report_details_new row per entry, with only the content text. The adapter starts with an
 * empty list, and setData later swaps in the report's entries. Taps on rows do nothing.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.XueYaBaoGaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The advice paragraphs of a measurement report, one per row.
 */
public class ReportDetailsNewAdapter extends ListItemAdapter<XueYaBaoGaoBean.DataBean.BphlistBean> {

    public ReportDetailsNewAdapter(Context context) {
        // Starting with an empty list keeps the base from holding null before setData is called.
        super(context, new ArrayList<XueYaBaoGaoBean.DataBean.BphlistBean>());
    }

    public void setData(List<XueYaBaoGaoBean.DataBean.BphlistBean> data) {
        // Replaces the reference without notifying; a redraw needs a notify call.
        this.data = data;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_report_details_new;
    }

    @Override
    protected void bind(Holder holder, XueYaBaoGaoBean.DataBean.BphlistBean item, int position) {
        ((TextView) holder.find(R.id.tv_report_details_content)).setText(item.getContent());
    }

    @Override
    protected void onItemClicked(XueYaBaoGaoBean.DataBean.BphlistBean item, int position) {
    }
}
