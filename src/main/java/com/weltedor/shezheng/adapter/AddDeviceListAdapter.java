/*
 * RecyclerView adapter that binds each device-kind entry of the handed list to an
 * item_add_device_list row, showing its type name and loading its picture through GlideUtils. Rows
 * have no click handling. The list is kept by reference, so changes to it show once the adapter is
 * notified.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DeviceListNewBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * 可添加的设备: one row per device kind with its picture and name.
 */
public class AddDeviceListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<DeviceListNewBean.DataBean.AquipmentListBean> data;

    public AddDeviceListAdapter(Context context, List<DeviceListNewBean.DataBean.AquipmentListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_device_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final DeviceListNewBean.DataBean.AquipmentListBean item = data.get(position);
        holder.tvDeviceName.setText(item.getEquipmentTypeName());
        // R.mipmap.zanwu is handed to loadNormalImage together with the entry's picture URL.
        GlideUtils.getInstance().loadNormalImage(context, item.getPicture(), R.mipmap.zanwu, holder.ivDevice);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivDevice;
        TextView tvDeviceName;

        /**
         * Both views are looked up once per holder, so binding does not search the row again.
         */
        MyHolder(View itemView) {
            super(itemView);
            ivDevice = itemView.findViewById(R.id.iv_device);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        }
    }
}
