/*
 * Binds each abnormal examination item into an item_abnormal_list row: a numbered title whose
 * description is tinted with the item's own colour, and the item's message below it.
 * BaseQuickAdapter inflates the layout and calls convert once per visible row.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationDetailsBean;

import java.util.List;

public class AbnormalListAdapter extends BaseQuickAdapter<MicroPhysicalExaminationDetailsBean.DataBean.AbnormalListBean, BaseViewHolder> {

    private final Context context;

    public AbnormalListAdapter(Context context, List<MicroPhysicalExaminationDetailsBean.DataBean.AbnormalListBean> abnormalList) {
        super(R.layout.item_abnormal_list, abnormalList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroPhysicalExaminationDetailsBean.DataBean.AbnormalListBean item) {
        TextView tv_result_title = helper.getView(R.id.tv_result_title);
        TextView tv_result_content = helper.getView(R.id.tv_result_content);
        // Row numbering is one-based, so holder position 0 becomes 【1】 and position 4 becomes 【5】.
        int position = helper.getPosition() + 1;
        //【1】异常项目
        String oneStr = "【" + position + "】" + item.getDiseaseDescribe();
        SpannableString spannableString = new SpannableString(oneStr);
        // getColor must hold bare hex digits without the leading '#', e.g. FF3B30 becomes #FF3B30;
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#" + item.getColor()));
        // The span starts after the "【n】" prefix, whatever the number of digits, so only
        // the description gets the colour.
        spannableString.setSpan(colorSpan, ("【" + position + "】").length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_result_title.setText(spannableString);
        tv_result_content.setText(item.getDiseaseMessage());

    }

}
