/*
 * Binds DeviceListTypeBean devices to a RecyclerView. Each bind fills the name, serial number and
 * add date, and joins the names from the device's presslist. It also wires two buttons that both
 * call the listener with the device's id, type id and serial number plus a code string. The
 * listener must be given to the constructor, unlike the setter-based adapters in this package.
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
import com.weltedor.shezheng.bean.DeviceListTypeBean;
import com.weltedor.shezheng.bean.PresslistBean;

import java.util.List;

/**
 * 设备管理列表: one row per device of every category, with its name, serial number, date and bound
 * users. The unbind button reports code "1" and the details button code "2" to the listener.
 */
public class DeviceTypeListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<DeviceListTypeBean> data;
    /**
     * Set once in the constructor and called directly on every tap, so it has to be non-null.
     */
    private final OnClickListener listener;

    public DeviceTypeListAdapter(Context context, List<DeviceListTypeBean> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_type_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final DeviceListTypeBean item = data.get(position);
        holder.tvDeviceName.setText(item.getEquipmentName());
        holder.tvDeviceCode.setText(item.getSn());
        holder.tvAddDate.setText(item.getAddDate());
        // Names are joined with two spaces between them and none at the ends: names A and B show
        // as "A  B". A null or empty presslist leaves the field blank.
        StringBuilder users = new StringBuilder();
        List<PresslistBean> presslist = item.getPresslist();
        if (presslist != null) {
            for (PresslistBean pressBean : presslist) {
                if (users.length() > 0) {
                    users.append("  ");
                }
                users.append(pressBean.getName());
            }
        }
        holder.tvUsers.setText(users.toString());
        // The unbind and details handlers pass identical id, type id and serial number, so the
        // listener tells the two actions apart only by the code, "1" or "2".
        holder.tvJiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(item.getId(), item.getTypeId(), item.getSn(), "1");
            }
        });
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(item.getId(), item.getTypeId(), item.getSn(), "2");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * code is passed as a String, not a number.
     */
    public interface OnClickListener {
        void onClickListener(String id, String typeId, String sn, String code);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceName;
        TextView tvDeviceCode;
        TextView tvAddDate;
        TextView tvUsers;
        TextView tvJiebang;
        TextView tvDetails;

        MyHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvDeviceCode = itemView.findViewById(R.id.tv_device_code);
            tvAddDate = itemView.findViewById(R.id.tv_add_date);
            tvUsers = itemView.findViewById(R.id.tv_users);
            tvJiebang = itemView.findViewById(R.id.tv_jiebang);
            tvDetails = itemView.findViewById(R.id.tv_details);
        }
    }
}
