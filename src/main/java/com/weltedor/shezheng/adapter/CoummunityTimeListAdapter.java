/*
 * Binds community message groups to a RecyclerView. Each DataBean becomes one row, and
 * onBindViewHolder joins the content of every ValueBean in that group into a single TextView, one
 * per line. The rows have no click handling.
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
import com.weltedor.shezheng.bean.CoummunityNewsBean;

import java.util.List;

/**
 * Community messages: one row per entry of the answer, listing the contents of its messages one
 * per line.
 */
public class CoummunityTimeListAdapter extends RecyclerView.Adapter<CoummunityTimeListAdapter.MyHolder> {
    private final Context mContext;
    private final List<CoummunityNewsBean.DataBean> data;

    public CoummunityTimeListAdapter(Context context, List<CoummunityNewsBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_time_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A line break goes before every value except the first, so contents a, b and c become
        // three lines with no trailing break.
        StringBuilder sb = new StringBuilder();
        List<CoummunityNewsBean.DataBean.ValueBean> values = data.get(position).getValue();
        // A group whose value list is null shows an empty row rather than failing.
        if (values != null) {
            for (CoummunityNewsBean.DataBean.ValueBean value : values) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(value.getContent());
            }
        }
        holder.tvContent.setText(sb.toString());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        MyHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
