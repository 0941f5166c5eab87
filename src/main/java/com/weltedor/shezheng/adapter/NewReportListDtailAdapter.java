/*
 * Renders each detail entry as one text line: the name, a full-width colon, then the value, with
 * the name and colon coloured dark grey. Rows come from the list managed by the BaseQuickAdapter
 * base class and use the item_report_detail_list layout.
 */
package com.weltedor.shezheng.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewReportListDetailBean;

import java.util.List;

public class NewReportListDtailAdapter extends BaseQuickAdapter<NewReportListDetailBean.DataBean.ListBean, BaseViewHolder> {
    private List<NewReportListDetailBean.DataBean.ListBean> datas;

    public NewReportListDtailAdapter() {
        super(R.layout.item_report_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReportListDetailBean.DataBean.ListBean item) {
        TextView tvContext = helper.getView(R.id.tv);
        String name = item.getName();
        String value = item.getValue();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name+"："+value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#141414"));
        // The span runs from 0 to name.length()+1, which covers the colon too. For name "ab" and
        // value "1", the text is "ab：1" and the span colours "ab：", leaving "1" in the TextView's
        // own colour.
        spannableStringBuilder.setSpan(colorSpan,0,name.length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContext.setText(spannableStringBuilder);

    }
}
