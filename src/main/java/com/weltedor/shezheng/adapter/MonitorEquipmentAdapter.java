/*
 * Lists the devices in a search result's UserDeviceList, showing name, serial number and online
 * state. Each bind routes six buttons through setClick. setClick attaches a listener that sends
 * the whole result bean, the button's click type and the row position to the listener. The
 * listener finds the device itself by position, and it is read from the field when a button is
 * tapped.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SearchDeviceBean;

import java.util.List;

/**
 * 监测设备搜索结果: one row per device of the search result, with buttons that report a click type to
 * the listener: 2 edit user, 3 history, 4 unbind, 5 add, 6 measure, 7 details.
 */
public class MonitorEquipmentAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Holds the whole result rather than only the device list. The row count and each bind both
     * read getUserDeviceList from it, so this bean must be non-null.
     */
    private final SearchDeviceBean.DataBean data;
    private ItemChildClickListener listener;

    public MonitorEquipmentAdapter(Context context, SearchDeviceBean.DataBean data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monitor_equipment, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        // position indexes the same list that getItemCount measures, so rows and devices stay
        // aligned.
        final SearchDeviceBean.DataBean.UserDeviceListBean item = data.getUserDeviceList().get(position);
        holder.tvDeviceName.setText(item.getName());
        holder.tvDeviceSn.setText(item.getSn());
        // isOrOffLine "0" is online and "1" offline, as the screens that open the device read it.
        holder.tvOnline.setText("0".equals(item.getIsOrOffLine()) ? "在线" : "离线");
        // Example: tapping history on row 0 calls ItemChildClick(data, 3, 0). The types 2 to 7
        // must match what the listener expects.
        setClick(holder.tvEditUser, 2, position);
        setClick(holder.tvHistory, 3, position);
        setClick(holder.tvUnbind, 4, position);
        setClick(holder.tvAdd, 5, position);
        setClick(holder.tvMeasure, 6, position);
        setClick(holder.tvDetails, 7, position);
    }

    @Override
    public int getItemCount() {
        // A null device list shows no rows.
        return data.getUserDeviceList() == null ? 0 : data.getUserDeviceList().size();
    }

    /**
     * clikType and position are final so the anonymous listener can capture them. Each bind
     * replaces the listener on a reused button, so taps report the current row.
     */
    private void setClick(View view, final int clikType, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes data, the whole search result, rather than the row's own device; the
                // receiver gets the device through position.
                listener.ItemChildClick(data, clikType, position);
            }
        });
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(SearchDeviceBean.DataBean userDeviceListBean, int clik_type, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceName;
        TextView tvDeviceSn;
        TextView tvOnline;
        TextView tvEditUser;
        TextView tvHistory;
        TextView tvUnbind;
        TextView tvAdd;
        TextView tvMeasure;
        TextView tvDetails;

        MyHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvDeviceSn = itemView.findViewById(R.id.tv_device_sn);
            tvOnline = itemView.findViewById(R.id.tv_online);
            tvEditUser = itemView.findViewById(R.id.tv_edit_user);
            tvHistory = itemView.findViewById(R.id.tv_history);
            tvUnbind = itemView.findViewById(R.id.tv_unbind);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvMeasure = itemView.findViewById(R.id.tv_measure);
            tvDetails = itemView.findViewById(R.id.tv_details);
        }
    }
}
