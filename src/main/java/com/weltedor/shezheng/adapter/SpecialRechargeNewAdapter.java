/*
 * Shows a list of recharge packages in a RecyclerView, one row each with the package name and its
 * price prefixed by ￥. The caller owns the list passed to the constructor and the index passed to
 * setCurrentItem. onBindViewHolder tints the row at that index and wires a tap on the row to the
 * listener set through setItemChildClickListener. setCurrentItem only stores the index, so the
 * highlight moves only when the caller refreshes the adapter.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SpecialRechargeBean;

import java.util.List;

/**
 * 特惠充值套餐: one row per package with its name and current price; the current item is highlighted
 * and a tap hands the package to the listener.
 */
public class SpecialRechargeNewAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<SpecialRechargeBean.DataBean.CombinationListBean> data;
    /**
     * -1 matches no position, so no row is highlighted until setCurrentItem is called.
     */
    private int currentItem = -1;
    private ItemChildClickListener listener;

    public SpecialRechargeNewAdapter(Context context, List<SpecialRechargeBean.DataBean.CombinationListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index and makes no notify call, so rows already on screen keep their old
     * background until the adapter is refreshed.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_special_recharge_new, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final SpecialRechargeBean.DataBean.CombinationListBean item = data.get(position);
        holder.tvName.setText(item.getName());
        holder.tvCurrentPrice.setText("￥" + item.getCurrentPrice());
        // With currentItem 2, row 2 gets the light green #e8f8f1 and every other row gets white.
        // The white branch also clears a recycled view that was highlighted before.
        holder.llLayout.setBackgroundColor(position == currentItem ? Color.parseColor("#e8f8f1") : Color.WHITE);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, not when the row is bound, so
                // setting it at any time before a tap is enough.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(SpecialRechargeBean.DataBean.CombinationListBean bean, int position);
    }

    /**
     * Looks up the row's three views once per inflated row, so binding only sets their contents.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        TextView tvName;
        TextView tvCurrentPrice;

        MyHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCurrentPrice = itemView.findViewById(R.id.tv_current_price);
        }
    }
}
