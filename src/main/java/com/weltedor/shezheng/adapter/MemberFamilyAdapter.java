/*
 * Lists family-member requests by the requesting user id. Each bind attaches two button listeners
 * that capture the item and position. Both call the one listener with flag 1 for agree or 2 for
 * refuse. The listener comes from setItemChildClickListener and is read when a button is tapped,
 * so it must be set before the user can tap.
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
import com.weltedor.shezheng.bean.NewsPointBean;

import java.util.List;

/**
 * 家庭成员申请: one row per request with agree and refuse buttons, reported to the listener as 1 and
 * 2 (the second argument; the third is the row position).
 */
public class MemberFamilyAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * No method replaces this list. New requests reach the screen only through changes to the list
     * object passed in followed by a notify call, or through a new adapter.
     */
    private final List<NewsPointBean.DataBean.UserMsgListBean> data;
    private ItemChildClickListener listener;

    public MemberFamilyAdapter(Context context, List<NewsPointBean.DataBean.UserMsgListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member_family, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns MyHolder.
        MyHolder holder = (MyHolder) viewHolder;
        final NewsPointBean.DataBean.UserMsgListBean item = data.get(position);
        holder.tvUserId.setText(item.getUserId());
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping agree on the third row calls ItemChildClick(item, 1, 2).
                listener.ItemChildClick(item, 1, position);
            }
        });
        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call with flag 2 reports a refusal. The position is the one captured at
                // bind time.
                listener.ItemChildClick(item, 2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(NewsPointBean.DataBean.UserMsgListBean data, int flag, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvUserId;
        TextView tvAgree;
        TextView tvRefuse;

        MyHolder(View itemView) {
            super(itemView);
            tvUserId = itemView.findViewById(R.id.tv_user_id);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
        }
    }
}
