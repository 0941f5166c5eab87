/*
 * Lists problem items by their problem text and reports taps on each row's tv_has_sick child
 * through the adapter's child click listener.
 */
package com.weltedor.shezheng.stroke.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.bean.HaveStrokeBean;

import java.util.List;

public class HaveStrokeAdapter extends BaseQuickAdapter<HaveStrokeBean.DataBean.ProblemBean, BaseViewHolder> {


    public HaveStrokeAdapter(Context context, List<HaveStrokeBean.DataBean.ProblemBean> problemList) {
        super(R.layout.item_have_stroke, problemList);
        // Sets the library's mContext to the given context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HaveStrokeBean.DataBean.ProblemBean item) {
        helper.setText(R.id.tv_title, item.getProblem());
        // Only a tap on tv_has_sick, not on the whole row, reaches setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_has_sick);
    }
}
