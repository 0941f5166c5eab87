/*
 * Lists recorded devices that have no user, one row each with name, data text, serial code and
 * time. A button on each row reports the entry to the registered listener with arg 1. The list
 * comes in through the constructor and is read on every bind. All rows share view type ZERO, so
 * onCreateViewHolder always inflates the same row layout.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewsPointBean;

import java.util.List;

/**
 * 记录设备列表适配器
 */
public class DeviceRecordAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    public static final int ZERO = 0;
    // 数据集合
    private final List<NewsPointBean.DataBean.DevNoUserVoListBean> data;
    private ItemChildClickListener listener;

    //接口
    public interface ItemChildClickListener {
        void ItemChildClick(NewsPointBean.DataBean.DevNoUserVoListBean bean, int arg, int position);
    }

    //构造器
    public DeviceRecordAdapter(Context context, List<NewsPointBean.DataBean.DevNoUserVoListBean> devNoUserVoList) {
        this.mContext = context;
        this.data = devNoUserVoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        // getItemViewType always returns ZERO, so this case always runs and the null return is not
        // reached.
        switch (i) {
            case ZERO:
                view = inflater.inflate(R.layout.item_record_device, viewGroup, false);
                return new MyHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            // 绑定数据
            //设备名称
            myHolder.tvDeviceName.setText(data.get(position).getName());
            //数据
            myHolder.tvDeviceValue.setText(data.get(position).getDataString());

            //设备编码
            myHolder.tvDeviceCode.setText("设备编码:" + data.get(position).getSn());
            //时间
            myHolder.tvDeviceDate.setText(data.get(position).getAddTime());

            myHolder.btnDesignatedUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Arg 1 marks the assign-user action; data is read again at tap time with the
                    // position captured at bind.
                    listener.ItemChildClick(data.get(position),1,position);
                }
            });
        }
    }

    /**
     * Must be called before a row's assign-user button is tapped, since the handler calls the
     * listener without a check.
     */
    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    //加载View
    @Override
    public int getItemViewType(int position) {
        // Every position, including 0, maps to ZERO.
        switch (position) {
            case ZERO:
                return ZERO;
            default:
                break;
        }
        return ZERO;
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0 rows; otherwise the list size, e.g. 5 entries give 5 rows.
        return data == null ? 0 : data.size() == 0 ? 0 : data.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_value)
        TextView tvDeviceValue;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_date)
        TextView tvDeviceDate;
        @BindView(R.id.btn_designated_user)
        Button btnDesignatedUser;
        @BindView(R.id.btn_view_details)
        Button btnViewDetails;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
