/*
 * Lists the users a device can be bound to, in a RecyclerView with a name and an edit button on
 * each row. The row and its edit button both route through click. It passes the user, the position
 * and a child code of 1 for the row or 2 for the edit button to the listener when one is set.
 * setData and setCurrentItem only store their values, so the caller refreshes the adapter to show
 * them.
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
import com.weltedor.shezheng.bean.UpdateUserBindEqumentInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Users a device can be bound to. Tapping a row reports child 1 (pick this user), tapping its
 * edit button reports child 2. The row set by setCurrentItem shows as selected.
 */
public class XiuGaiUserAAdapter extends RecyclerView.Adapter<XiuGaiUserAAdapter.UserHolder> {
    private final Context mContext;
    /**
     * Starts empty, so the count is 0 before setData. A null list set later also counts as empty.
     */
    private List<UpdateUserBindEqumentInfoBean.DataBean> data = new ArrayList<>();
    private ItemChildClickListener itemChildClickListener;
    /**
     * -1 matches no row, so none shows as selected until setCurrentItem is called.
     */
    private int currentItem = -1;

    public interface ItemChildClickListener {
        void ItemChildClick(UpdateUserBindEqumentInfoBean.DataBean bean, int position, int child);
    }

    public XiuGaiUserAAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<UpdateUserBindEqumentInfoBean.DataBean> data) {
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xiugai_user, viewGroup, false);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int i) {
        // The position comes from the holder and is captured by both click handlers below.
        final int position = holder.getAdapterPosition();
        final UpdateUserBindEqumentInfoBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getUserName());
        // Only the row at currentItem is selected. The false branch clears a recycled row that was
        // selected before.
        holder.itemView.setSelected(position == currentItem);
        holder.itemView.setOnClickListener(v -> click(bean, position, 1));
        // The edit button has its own listener, so a tap on it reports 2 and does not also trigger
        // the row's 1.
        holder.tvEdit.setOnClickListener(v -> click(bean, position, 2));
    }

    private void click(UpdateUserBindEqumentInfoBean.DataBean bean, int position, int child) {
        // Taps are ignored while no listener is set.
        if (itemChildClickListener != null) {
            itemChildClickListener.ItemChildClick(bean, position, child);
        }
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvEdit;

        UserHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvEdit = view.findViewById(R.id.tv_edit);
        }
    }
}
