package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shared shape of the small list adapters: one item layout per entry, filled by bind, and a tap
 * on the row reported through onItemClicked.
 */
abstract class ListItemAdapter<T> extends RecyclerView.Adapter<ListItemAdapter.Holder> {

    protected final Context mContext;

    protected List<T> data;

    ListItemAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * The item layout.
     */
    protected abstract int layoutId();

    /**
     * Shows item in the row.
     */
    protected abstract void bind(Holder holder, T item, int position);

    /**
     * The row of item was tapped.
     */
    protected abstract void onItemClicked(T item, int position);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final T item = data.get(position);
        bind(holder, item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        Holder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        <V extends View> V find(int id) {
            return (V) itemView.findViewById(id);
        }
    }
}
