/*
 * Shows the history of stroke assessments as rows with a circular picture, the assessment name and
 * its creation date. Taps on each row's cv_item child are reported through the adapter's child
 * click listener.
 */
package com.weltedor.shezheng.stroke.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.bean.StokeHistoryBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

public class StrokeHistoryAdapter extends BaseQuickAdapter<StokeHistoryBean.DataBean, BaseViewHolder> {

    public StrokeHistoryAdapter(Context context, List<StokeHistoryBean.DataBean> data) {
        super(R.layout.item_stroke_history, data);
        // Sets the library's mContext, which the image loading in convert uses.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StokeHistoryBean.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.getInstance().loadCircleImage(mContext, item.getPic(), iv_icon);


        helper.setText(R.id.tv_stroke_assessment, item.getName());
        // The creation date is shown exactly as the bean returns it, with no formatting here.
        helper.setText(R.id.tv_stroke_time, item.getDateCreate());

        // Registers cv_item so that its taps reach setOnItemChildClickListener.
        helper.addOnClickListener(R.id.cv_item);
    }
}
