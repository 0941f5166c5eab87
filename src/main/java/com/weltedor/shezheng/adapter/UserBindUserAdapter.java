/*
 * Shows the users bound to an account in a RecyclerView, one name per row, with the current user's
 * name in green. The caller owns the list and the current index. A tap on a name hands that user
 * and its position to the listener set through setItemChildClickListener. setCurrentItem only
 * stores the index, so the colours change only when the caller refreshes the adapter.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewUserBindUserBean;

import java.util.List;

/**
 * 绑定用户选择: one row per bound user showing the name; the current item is highlighted and a tap
 * hands the user to the listener.
 */
public class UserBindUserAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<NewUserBindUserBean.DataBean.UserlistBean> data;
    /**
     * Starts at 0, so the first user is highlighted before any setCurrentItem call.
     */
    private int currentItem = 0;
    private ItemChildClickListener listener;

    public UserBindUserAdapter(Context context, List<NewUserBindUserBean.DataBean.UserlistBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index; no rows are redrawn here.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_bind_user, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final NewUserBindUserBean.DataBean.UserlistBean item = data.get(position);
        holder.tvUserName.setText(item.getName());
        // The current user is drawn in #23c685 and all others in #333333. Both branches set a
        // colour, so a recycled row never keeps an old highlight.
        holder.tvUserName.setTextColor(position == currentItem ? Color.parseColor("#23c685") : Color.parseColor("#333333"));
        // Only the name text takes the tap, not the whole row.
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set at any point before the first
                // tap.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(NewUserBindUserBean.DataBean.UserlistBean data, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;

        MyHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
