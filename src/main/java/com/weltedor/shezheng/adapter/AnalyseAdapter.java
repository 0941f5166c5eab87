/*
 * Feeds a ListView with the analysis steps held in a ProgressBean list. getCount sizes the list,
 * and getView inflates a row only once and caches its two TextViews in a ViewHolder tag. On every
 * call getView rewrites the name, the state text and the colour from the bean at that position.
 * The adapter keeps the caller's list itself rather than a copy.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ProgressBean;

import java.util.List;

/**
 * Steps of the photo analysis: each row shows the step's name and whether it is done yet
 * ("分析中..." in grey, then "已完成" in green once isComplete is set).
 */
public class AnalyseAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ProgressBean> mList;

    public AnalyseAdapter(Context context, List<ProgressBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the ListView offers no recycled view. The holder is stored
        // as the view's tag so that a reused view skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_analyse_progress, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_progress_name);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_progress_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProgressBean bean = mList.get(position);
        holder.tvName.setText(bean.name);
        // Both branches set text and colour, because a recycled row keeps whatever the previous
        // bean left on it.
        if (bean.isComplete) {
            holder.tvState.setText("已完成");
            holder.tvState.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            holder.tvState.setText("分析中...");
            holder.tvState.setTextColor(Color.parseColor("#999999"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvState;
    }
}
