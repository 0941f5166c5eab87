/*
 * Shows report rows through ListItemAdapter, which is given the row layout here and calls bind for
 * each item and onItemClicked for each tap. Each row's title is the disease name, parsed with
 * fastjson from the item's JSON dataString into a DiseaseZhengBean. The tap goes to the optional
 * listener along with the position.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.BeatReportListBean;
import com.weltedor.shezheng.bean.DiseaseZhengBean;

import java.util.List;

/**
 * A member's photo diagnosis (拍证) reports: the disease of each (from its dataString); a tap opens
 * the report.
 */
public class BeatZhengAdapter extends ListItemAdapter<BeatReportListBean.DataBean> {

    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(BeatReportListBean.DataBean bean, int position);
    }

    public BeatZhengAdapter(Context context, List<BeatReportListBean.DataBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_beat_zheng;
    }

    @Override
    protected void bind(Holder holder, BeatReportListBean.DataBean item, int position) {
        // The name starts empty, so a null parse result, a null disease name or an exception while
        // parsing leaves a blank title instead of stopping the row from binding.
        String name = "";
        try {
            DiseaseZhengBean diseaseZhengBean = JSONObject.parseObject(item.getDataString(), DiseaseZhengBean.class);
            if (diseaseZhengBean != null && diseaseZhengBean.getDiseaseName() != null) {
                name = diseaseZhengBean.getDiseaseName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) holder.find(R.id.tv_beat_zheng_name)).setText(name);
    }

    @Override
    protected void onItemClicked(BeatReportListBean.DataBean item, int position) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            listener.ItemChildClick(item, position);
        }
    }
}
