/*
 * Lists the watch devices of EquipmentManagementActivity as item_device_list rows that show only
 * the serial number and an unbind button. The layout is shared with other device kinds, so the
 * binding and user controls are hidden on every bind. A tap on unbind passes the bean, tag 1 and
 * the position to the listener. refrashData only stores the list, so a redraw needs a notify call.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.bean.GetSheBeiListBean;

import java.util.List;

/**
 * 手表设备列表适配器: one item_device_list row per WatchListBean, showing the serial number and an
 * unbind button (tag 1).
 */
public class ShouBiaoAdapte extends RecyclerView.Adapter {

    /**
     * The constructor ties the adapter to this one activity type.
     */
    private final EquipmentManagementActivity mContext;
    private List<GetSheBeiListBean.DataBean.WatchListBean> data;
    private ItemChildClickListener listener;

    public ShouBiaoAdapte(EquipmentManagementActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * tag tells which control was tapped; this adapter only sends 1.
     */
    public interface ItemChildClickListener {
        void ItemChildClick(GetSheBeiListBean.DataBean.WatchListBean data, int tag, int position);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference only; no notify call is made.
     */
    public void refrashData(List<GetSheBeiListBean.DataBean.WatchListBean> watchList) {
        data = watchList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_list, viewGroup, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Final so the click handler reports the bean bound to this row.
        final GetSheBeiListBean.DataBean.WatchListBean watchListBean = data.get(i);
        holder.tvDeviceCode.setText(watchListBean.getSn());
        // The button label is set in code on every bind.
        holder.tvJiebang.setText("解绑");
        // INVISIBLE, unlike GONE, keeps the space of the hidden views, so the row keeps the size
        // of the full layout.
        holder.llBing.setVisibility(View.INVISIBLE);
        holder.tvEditUser.setVisibility(View.INVISIBLE);
        holder.tvUserA.setVisibility(View.INVISIBLE);
        holder.tvUserB.setVisibility(View.INVISIBLE);
        // A new click listener on each bind replaces the one a recycled holder kept from its
        // earlier item.
        holder.tvJiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 1 stands for unbind.
                listener.ItemChildClick(watchListBean, 1, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceCode;
        TextView tvJiebang;
        TextView tvEditUser;
        TextView tvUserA;
        TextView tvUserB;
        LinearLayout llBing;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDeviceCode = itemView.findViewById(R.id.tv_device_code);
            tvJiebang = itemView.findViewById(R.id.tv_jiebang);
            tvEditUser = itemView.findViewById(R.id.tv_edit_user);
            tvUserA = itemView.findViewById(R.id.tv_user_a);
            tvUserB = itemView.findViewById(R.id.tv_user_b);
            llBing = itemView.findViewById(R.id.ll_bing);
        }
    }
}
