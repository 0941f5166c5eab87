/*
 * Binds each points record to an item_all_jifen row that shows its remark, time and points. The
 * adapter starts with an empty list, so it can be attached before any data arrives. setData swaps
 * in the handed list by reference.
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
import com.weltedor.shezheng.bean.JiFenListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Points records: what each entry was for, when, and how many points. The list is replaced by
 * setData, and shows only after the adapter is notified.
 */
public class AllJiFenAdapter extends RecyclerView.Adapter<AllJiFenAdapter.JiFenHolder> {
    private final Context mContext;
    private List<JiFenListBean.DataBean> data = new ArrayList<>();

    public AllJiFenAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is accepted and counts as empty in getItemCount.
     */
    public void setData(List<JiFenListBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public JiFenHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the context handed to the constructor rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_jifen, viewGroup, false);
        return new JiFenHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiFenHolder holder, int i) {
        // RecyclerView binds only positions below getItemCount, so data is non-null here.
        JiFenListBean.DataBean bean = data.get(i);
        holder.tvJifenName.setText(bean.getRemark());
        holder.tvJifenTime.setText(bean.getAddTime());
        holder.tvJifenNum.setText(bean.getIntegral());
    }

    static class JiFenHolder extends RecyclerView.ViewHolder {
        TextView tvJifenName;
        TextView tvJifenTime;
        TextView tvJifenNum;

        JiFenHolder(View view) {
            super(view);
            tvJifenName = view.findViewById(R.id.tv_jifen_name);
            tvJifenTime = view.findViewById(R.id.tv_jifen_time);
            tvJifenNum = view.findViewById(R.id.tv_jifen_num);
        }
    }
}
