/*
 * Builds an outer list of days. Each bind writes the day's date and gives the row's inner
 * RecyclerView a new LinearLayoutManager. It also gives that list a new
 * LocalHistoryUserInfoAdapter over the day's records, with byUserId passed on. The outer list is
 * fixed at construction, and getItemCount treats null as empty.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.LocalHistoryDeviceBean;

import java.util.List;

/**
 * 本地测量历史: one block per day with the date and that day's records, listed by
 * LocalHistoryUserInfoAdapter.
 */
public class LocalHistoryDateAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<LocalHistoryDeviceBean.DataBeanX> data;
    /**
     * Passed unchanged to each inner LocalHistoryUserInfoAdapter.
     */
    private final String byUserId;

    public LocalHistoryDateAdapter(Context context, List<LocalHistoryDeviceBean.DataBeanX> data, String byUserId) {
        this.context = context;
        this.data = data;
        this.byUserId = byUserId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_local_history_date, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final LocalHistoryDeviceBean.DataBeanX item = data.get(position);
        holder.tvDate.setText(item.getDate());
        // A new layout manager and adapter are made on every bind, so a recycled row shows the new
        // day's records rather than the ones it held before.
        holder.rvUserInfo.setLayoutManager(new LinearLayoutManager(context));
        holder.rvUserInfo.setAdapter(new LocalHistoryUserInfoAdapter(context, item.getData(), byUserId));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        RecyclerView rvUserInfo;

        MyHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            rvUserInfo = itemView.findViewById(R.id.rv_user_info);
        }
    }
}
