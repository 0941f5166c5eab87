/*
 * Shows report types as a row of tabs labelled with their category names, and colours only the tab
 * at currentItem. A tap passes the whole list and the tapped position to the listener, but does
 * not move the highlight itself. The caller moves it with setCurrentItem, and like rfrashData that
 * only stores a value, so the change shows after a notify call.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ReportTypeListBean;

import java.util.List;

/**
 * 报告类型标签: one tab per report type showing its category name; the current item is highlighted
 * and a tap hands the whole list and the position to the listener.
 */
public class ReportInfoTypeAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<ReportTypeListBean.DataBean> data;
    /**
     * Defaults to the first tab; it is not checked against the list size, so an index past the end
     * highlights nothing.
     */
    private int currentItem = 0;
    private ItemChildClickListener listener;

    public ReportInfoTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the index without redrawing.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * Swaps the list reference only; no notify call is made.
     */
    public void rfrashData(List<ReportTypeListBean.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_report_info_type, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final ReportTypeListBean.DataBean item = data.get(position);
        holder.tvTypeName.setText(item.getFuncationCategory());
        // Colouring on every bind stops a recycled tab from keeping an old highlight. For example,
        // with currentItem 2, position 2 gets #23c685 and positions 0, 1 and 3 get #333333.
        holder.tvTypeName.setTextColor(position == currentItem ? Color.parseColor("#23c685") : Color.parseColor("#333333"));
        // The click target is the label view, not the whole row.
        holder.tvTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list goes to the listener so it can read the entry at the position
                // itself.
                listener.ItemChildClick(data, position);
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
        void ItemChildClick(List<ReportTypeListBean.DataBean> bean, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;

        MyHolder(View itemView) {
            super(itemView);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
