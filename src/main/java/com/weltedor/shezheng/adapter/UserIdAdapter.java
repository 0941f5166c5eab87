/*
 * Shows bound family members as chips in a list built on ListItemAdapter. Each chip is named by
 * the member's remark, and the chip at currentItem is marked selected with green text. refrashData
 * swaps the list and keeps currentItem in range. onItemClicked forwards the whole current list and
 * the tapped position to the listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserAndManagementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The family members as chips; the current one is highlighted. A tap hands the whole list and
 * the tapped position to the listener.
 */
public class UserIdAdapter extends ListItemAdapter<UserAndManagementBean.DataBean.UserBindListBean> {

    private ItemChildClickListener listener;

    private int currentItem = 0;

    public interface ItemChildClickListener {
        void ItemChildClick(List<UserAndManagementBean.DataBean.UserBindListBean> data, int position);
    }

    public UserIdAdapter(Context context) {
        // Starts with an empty list, so nothing is shown until refrashData.
        super(context, new ArrayList<UserAndManagementBean.DataBean.UserBindListBean>());
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the members shown.
     */
    public void refrashData(List<UserAndManagementBean.DataBean.UserBindListBean> list) {
        // A null list becomes an empty one, so later reads of data never see null.
        data = list == null ? new ArrayList<UserAndManagementBean.DataBean.UserBindListBean>() : list;
        // With currentItem 3, a new list of 2 members resets it to 0. An empty list also gives 0,
        // which then matches no chip.
        if (currentItem >= data.size()) {
            currentItem = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * The member to highlight.
     */
    public void setCurrentItem(int position) {
        // Only stores the position; the chips change when the adapter is next refreshed.
        currentItem = position;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_user_id;
    }

    @Override
    protected void bind(Holder holder, UserAndManagementBean.DataBean.UserBindListBean item, int position) {
        TextView name = holder.find(R.id.tv_user_id_name);
        name.setText(item.getRemark());
        boolean selected = position == currentItem;
        // Both the selected state and the colour are set on every bind, so a recycled chip drops
        // an old highlight.
        name.setSelected(selected);
        name.setTextColor(selected ? Color.parseColor("#00bc70") : Color.parseColor("#666666"));
    }

    @Override
    protected void onItemClicked(UserAndManagementBean.DataBean.UserBindListBean item, int position) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.ItemChildClick(data, position);
        }
    }
}
