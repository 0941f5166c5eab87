/*
 * Base RecyclerView adapter for contract lists. A subclass supplies only getContractName and can
 * offer its own listener type that extends RowClickListener, passing it to setRowClickListener as
 * ContractListAdapter does. Each bind sets the contract name and attaches two click handlers that
 * report the same bean and position. The sign view reports child id 1 and the view view reports
 * child id 2.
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

import java.util.List;

/**
 * Contracts, one row each with the contract's name, a sign button (child id 1) and a view button
 * (child id 2); a tap on either hands the row, its position and the child id to the listener.
 * Subclasses name the contract.
 */
public abstract class ContractRowsAdapter<T> extends RecyclerView.Adapter<ContractRowsAdapter.MyHolder> {

    /**
     * Every tap in this adapter arrives through this one method, so implementations branch on
     * childItemId, which is 1 or 2.
     */
    public interface RowClickListener<T> {
        void ItemChildClick(T bean, int position, int childItemId);
    }

    protected final Context mContext;
    private final List<T> data;
    private RowClickListener<T> listener;

    protected ContractRowsAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * Called on every bind, and the returned text goes straight into the name view, so the
     * subclass decides what a missing name shows.
     */
    protected abstract String getContractName(T bean);

    /**
     * Protected so that a subclass can expose a setter typed to its own listener interface.
     */
    protected void setRowClickListener(RowClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contract_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // bean and position are final captures, so both handlers report the values from this bind.
        final T bean = data.get(position);
        holder.tvContractName.setText(getContractName(bean));
        holder.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored; the check runs at tap time, not at bind
                // time.
                if (listener != null) {
                    listener.ItemChildClick(bean, position, 1);
                }
            }
        });
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemChildClick(bean, position, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvContractName;
        TextView tvSign;
        TextView tvView;

        MyHolder(View itemView) {
            super(itemView);
            tvContractName = (TextView) itemView.findViewById(R.id.tv_contract_name);
            tvSign = (TextView) itemView.findViewById(R.id.tv_sign);
            tvView = (TextView) itemView.findViewById(R.id.tv_view);
        }
    }
}
