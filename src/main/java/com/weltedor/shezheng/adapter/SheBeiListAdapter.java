/*
 * Lists the user's measuring devices by type name and serial number, and highlights one selected
 * row. A tap sets the selection to that row, redraws every row, and then passes the list and
 * position to the listener, if one is set. The caller can also set or clear the selection through
 * the two setIndex methods. Those methods and refrashData only store values, so their changes show
 * after a notify call.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.AquipmentListNewBean;

import java.util.List;

/**
 * 用户设备列表: one row per device with its type name and serial number. The row at index (set by
 * setIndex, -1 for none) is highlighted; a tap selects the row and hands the list and position to
 * the listener.
 */
public class SheBeiListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Null until refrashData is called.
     */
    private List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> data;
    /**
     * -1 means no selection; since no position is negative, every row then draws white.
     */
    private int index = -1;
    private ItemChildClickListener listener;

    public SheBeiListAdapter(Context context) {
        this.context = context;
    }

    public void refrashData(List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> list) {
        this.data = list;
    }

    /**
     * An index beyond the list highlights nothing.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Clears the selection.
     */
    public void setIndex() {
        // The same as setIndex(-1).
        this.index = -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_she_bei_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean item = data.get(position);
        holder.tvName.setText(item.getPressureName());
        holder.tvSn.setText(item.getSn());
        // Setting the background on every bind stops a recycled row from keeping an old highlight.
        // For example, with index 1 and a tap on row 3, index becomes 3, the redraw turns row 3
        // #e8f8f1 and row 1 back to white.
        holder.llLayout.setBackgroundColor(position == index ? Color.parseColor("#e8f8f1") : Color.WHITE);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the redraw so the rebind sees the new index.
                index = position;
                // A full redraw is needed because the previously selected row must lose its colour
                // too.
                notifyDataSetChanged();
                // The listener is optional, and the selection changes even without one.
                if (listener != null) {
                    listener.ItemChildClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> listBean, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        TextView tvName;
        TextView tvSn;

        MyHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSn = itemView.findViewById(R.id.tv_sn);
        }
    }
}
