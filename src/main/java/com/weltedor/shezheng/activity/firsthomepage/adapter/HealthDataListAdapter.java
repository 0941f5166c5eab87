/*
 * Shows each intelligent report entry as a tile with its name, unit and value text over a
 * background image that Glide loads from the entry's image URL. Only the iv_add icon is registered
 * for child clicks. Taps on it reach the adapter's OnItemChildClickListener with the tile
 * position, while the rest of the tile is not wired up here.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;

import java.util.List;

public class HealthDataListAdapter extends BaseQuickAdapter<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean, BaseViewHolder> {
    private final Context mContext;

    public HealthDataListAdapter(Context context, List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> intelligenceReportList) {
        super(R.layout.item_health_data, intelligenceReportList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        helper.setText(R.id.tv_type_company, item.getUnit());
        helper.setText(R.id.tv_type_value, item.getDataString());
        ImageView ivItemBg = helper.getView(R.id.iv_item_bg);

        Glide.with(mContext).load(item.getImg()).into(ivItemBg);
        helper.addOnClickListener(R.id.iv_add);
    }
}
