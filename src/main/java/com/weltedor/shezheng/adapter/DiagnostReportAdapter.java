/*
 * Binds DiagnosticReportBean entries to a RecyclerView. onCreateViewHolder inflates
 * item_diagnost_report, MyHolder caches the name and time views, and onBindViewHolder fills them
 * from the entry at the position. The rows carry no click handling.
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
import com.weltedor.shezheng.bean.DiagnosticReportBean;

import java.util.List;

/**
 * 诊断报告列表: one row per report of the user with its name and time.
 */
public class DiagnostReportAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<DiagnosticReportBean.DataBean.ConcentBean> data;
    private final String byUserId;
    private final String type;
    private final int useStatus;

    public DiagnostReportAdapter(Context context, List<DiagnosticReportBean.DataBean.ConcentBean> data, String byUserId, String type, int useStatus) {
        this.context = context;
        this.data = data;
        this.byUserId = byUserId;
        this.type = type;
        this.useStatus = useStatus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diagnost_report, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final DiagnosticReportBean.DataBean.ConcentBean item = data.get(position);
        // Both views are rewritten on each bind, since RecyclerView hands back holders that still
        // show an earlier entry.
        holder.tvName.setText(item.getName());
        holder.tvTime.setText(item.getAddTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;

        MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
