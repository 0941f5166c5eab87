/*
 * The constructor keeps the caller's list. onCreateViewHolder inflates item_health_monitoring into
 * a MyHolder that looks its views up once. onBindViewHolder fills those views from the item at the
 * position and attaches the tap handler. setItemChildClickListener supplies the listener that the
 * handler calls, so it must be set before rows are tapped.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * 健康监测: one row per monitored item with its picture, name, latest value and unit; a tap hands the
 * item to the listener.
 */
public class HealthMonitoringAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> data;
    /**
     * Null until setItemChildClickListener is called; the row tap calls it without checking.
     */
    private ItemChildClickListener listener;

    public HealthMonitoringAdapter(Context context, List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> data) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes show once the adapter is
        // notified.
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but not attached, because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_health_monitoring, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean item = data.get(position);
        holder.tvName.setText(item.getName());
        // The value is shown as the server sent it, without formatting.
        holder.tvValue.setText(item.getDataString());
        holder.tvUnit.setText(item.getUnit());
        GlideUtils.getInstance().loadNormalImage(context, item.getImg(), R.mipmap.zanwu, holder.ivPic);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one from bind time; it can be stale if rows move without
                // being bound again.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean itemName, int position);
    }

    /**
     * Caches the row's views so each rebind skips the findViewById lookups.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        ImageView ivPic;
        TextView tvName;
        TextView tvValue;
        TextView tvUnit;

        MyHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvUnit = itemView.findViewById(R.id.tv_unit);
        }
    }
}
