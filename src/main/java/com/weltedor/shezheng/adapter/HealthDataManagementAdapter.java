/*
 * Builds on ListItemAdapter: each item_health_data_management row shows the entry's name, and a
 * row tap reaches onItemClicked, which forwards the entry and its position to the listener set
 * with setItemChildClickListener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.HealthDataManagementBean;

import java.util.List;

/**
 * A member's health data management entries (one per disease type); a tap opens its report.
 */
public class HealthDataManagementAdapter extends ListItemAdapter<HealthDataManagementBean.DataBean> {

    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(HealthDataManagementBean.DataBean bean, int position);
    }

    public HealthDataManagementAdapter(Context context, List<HealthDataManagementBean.DataBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_health_data_management;
    }

    @Override
    protected void bind(Holder holder, HealthDataManagementBean.DataBean item, int position) {
        ((TextView) holder.find(R.id.tv_health_data_name)).setText(item.getName());
    }

    @Override
    protected void onItemClicked(HealthDataManagementBean.DataBean item, int position) {
        // Without a listener a tap does nothing. The field is read at tap time, so the listener
        // may be set after the list is shown.
        if (listener != null) {
            listener.ItemChildClick(item, position);
        }
    }
}
