/*
 * Shows the advice entries of a report as title-and-content rows of item_other_type_report_data.
 * The list starts null and arrives through setData, and the adapter reports zero rows until then.
 * setData only swaps the reference and does not notify, so the view changes only after a notify
 * call.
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
import com.weltedor.shezheng.bean.OtherTypeReportDataBean;

import java.util.List;

/**
 * 其他类型报告的建议: one row per advice entry with its title and content.
 */
public class OtherTypeReportDataAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Null until setData is called.
     */
    private List<OtherTypeReportDataBean.DataBean.BphlistBean> data;

    public OtherTypeReportDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference only; the caller must call a notify method for rows to redraw.
     */
    public void setData(List<OtherTypeReportDataBean.DataBean.BphlistBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_other_type_report_data, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder.
        MyHolder holder = (MyHolder) viewHolder;
        final OtherTypeReportDataBean.DataBean.BphlistBean item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        // While data is null, getItemCount reports zero, so onBindViewHolder is not reached with a
        // null list.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
