/*
 * Shows first-level infectious disease types as labelled tiles with one selected index in
 * currentItem. Each bind compares its position with currentItem to choose text and background
 * colours. rfrashData swaps the list, resets the selection to 0 and notifies in one call. A tap
 * only reports the list and position, leaving any selection change to the caller.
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
import com.weltedor.shezheng.bean.InfectiousDiseaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the first-level infectious disease types. The current item is highlighted; a tap hands
 * the whole list and the tapped position to the listener.
 */
public class InfectiouDiseaseAdapter extends RecyclerView.Adapter<InfectiouDiseaseAdapter.MyHolder> {
    private final Context mContext;
    /**
     * Starts empty, so getItemCount and binds work before rfrashData is first called.
     */
    private List<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean> data = new ArrayList<>();
    private ItemChildClickListener listener;
    /**
     * 0 highlights the first tile. An index past the end of the list highlights none.
     */
    private int currentItem = 0;

    public interface ItemChildClickListener {
        void ItemChildClick(List<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean> data, int position);
    }

    public InfectiouDiseaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /** Marks the item at position as selected; call notifyDataSetChanged to redraw. */
    public void setCurrentItem(int position) {
        this.currentItem = position;
    }

    /** Replaces the types shown and selects the first one. */
    public void rfrashData(List<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean> list) {
        // A null list becomes an empty one, so this method never leaves data null.
        this.data = list == null ? new ArrayList<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean>() : list;
        this.currentItem = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infectiou_disease, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.tvLabel.setText(data.get(position).getLabel());
        boolean selected = position == currentItem;
        // The selected state is set alongside the explicit colours, so state-based drawables in
        // the layout follow the same selection.
        holder.tvLabel.setSelected(selected);
        holder.tvLabel.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        holder.tvLabel.setBackgroundColor(selected ? Color.parseColor("#2196F3") : Color.parseColor("#F2F2F2"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the one captured at bind time. The whole list is passed, so the
                    // listener picks the item itself, for example data.get(position).
                    listener.ItemChildClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        MyHolder(View itemView) {
            super(itemView);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }
}
