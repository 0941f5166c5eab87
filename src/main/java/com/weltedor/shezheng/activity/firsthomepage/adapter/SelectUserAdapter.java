/*
 * Keeps the caller's list by reference and inflates item_select_user for each row. currentItem
 * picks which row is green, and a tap goes to the listener set through setItemChildClickListener
 * with the row's bean and its position.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.UserRelationshipBean;

import java.util.List;

/**
 * 选择用户: one row per related user showing the name; the current item is highlighted and a tap
 * hands the user to the listener.
 */
public class SelectUserAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<UserRelationshipBean.DataBean.UserBindListBean> data;
    /**
     * Index of the highlighted row. -1 matches no position, so no row is green until
     * setCurrentItem is called.
     */
    private int currentItem = -1;
    private ItemChildClickListener listener;

    public SelectUserAdapter(Context context, List<UserRelationshipBean.DataBean.UserBindListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index and does not refresh the list. The new colour appears once rows are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_user, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final UserRelationshipBean.DataBean.UserBindListBean item = data.get(position);
        holder.tvUserName.setText(item.getName());
        // The colour is set on every bind, so a recycled holder loses the green of an earlier row.
        // With currentItem 2, row 2 gets #23c685 and every other row gets #333333.
        holder.tvUserName.setTextColor(position == currentItem ? Color.parseColor("#23c685") : Color.parseColor("#333333"));
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener with no null check, so it must be set before any row can be
                // tapped.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(UserRelationshipBean.DataBean.UserBindListBean bean, int i);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;

        MyHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
