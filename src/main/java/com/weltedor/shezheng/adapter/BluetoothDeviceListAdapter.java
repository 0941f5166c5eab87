/*
 * Binds a list of Bluetooth device beans to a RecyclerView. onCreateViewHolder inflates a row, and
 * MyHolder looks up its layout, picture and name views once. onBindViewHolder fills those views
 * from the bean at the position and attaches a click handler to the row layout. The handler calls
 * whatever listener setItemChildClickListener has stored at the moment of the tap.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * 蓝牙设备列表: one row per Bluetooth device with its picture and name; a tap hands the device to the
 * listener.
 */
public class BluetoothDeviceListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<UserSuperDeviceListBean.DataBean.BlueToothListBean> data;
    private ItemChildClickListener listener;

    public BluetoothDeviceListAdapter(Context context, List<UserSuperDeviceListBean.DataBean.BlueToothListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bluetooth_device_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        // The bean and position are captured as finals for the click handler, so a tap reports the
        // values from this bind, not from any later change to the list.
        final UserSuperDeviceListBean.DataBean.BlueToothListBean item = data.get(position);
        holder.tvDeviceName.setText(item.getName());
        // R.mipmap.zanwu goes to GlideUtils as the default image alongside the picture address.
        GlideUtils.getInstance().loadNormalImage(context, item.getImg(), R.mipmap.zanwu, holder.ivDevice);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after the rows are
                // bound still receives taps; it has to be set before the user can tap.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(UserSuperDeviceListBean.DataBean.BlueToothListBean blueToothListBean, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        ImageView ivDevice;
        TextView tvDeviceName;

        MyHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            ivDevice = itemView.findViewById(R.id.iv_device);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        }
    }
}
