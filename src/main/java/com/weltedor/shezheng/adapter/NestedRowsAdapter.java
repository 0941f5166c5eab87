/*
 * A generic outer list whose rows each contain an inner RecyclerView. For every bound row it asks
 * the subclass for a new adapter built from that row's entry. It then attaches that adapter with a
 * vertical LinearLayoutManager. The outer list holds the entries, and the subclass decides what
 * the inner rows show.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.shezheng.R;

import java.util.List;

/**
 * One row per entry, each showing the entry's records in a nested vertical list (layout
 * item_tem_hum_list_date, RecyclerView rv_data_detail). Subclasses make the nested adapter.
 */
public abstract class NestedRowsAdapter<T> extends RecyclerView.Adapter<NestedRowsAdapter.MyHolder> {
    protected final Context mContext;
    private final List<T> data;

    protected NestedRowsAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * Called on every bind with the entry at that position; the adapter it returns replaces
     * whatever the reused inner list held.
     */
    protected abstract RecyclerView.Adapter<?> createRowAdapter(T row);

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tem_hum_list_date, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A new vertical manager is set on each bind, even when the holder is reused.
        holder.rvDataDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning nested scrolling off leaves scroll gestures to the outer list, so the inner list
        // does not scroll on its own inside a row.
        holder.rvDataDetail.setNestedScrollingEnabled(false);
        holder.rvDataDetail.setAdapter(createRowAdapter(data.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataDetail;

        MyHolder(View itemView) {
            super(itemView);
            rvDataDetail = (RecyclerView) itemView.findViewById(R.id.rv_data_detail);
        }
    }
}
