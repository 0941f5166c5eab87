/*
 * Base for RecyclerView rows of plans, each with a name, price and description, plus a row of gift
 * text views built at bind time. Subclasses supply the layout, the field getters and onPicked.
 * selected and selectedGift hold the picked plan and gift for the whole adapter. Every tap first
 * updates that pair, then report marks all rows for rebinding and calls onPicked.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of VIP plans, each with its gifts. Tapping a plan selects it and reports it with
 * present_position -2 when it has no gifts, or -1 until one of its gifts is tapped, which reports
 * that gift's index.
 */
abstract class VipPlanAdapter<T> extends RecyclerView.Adapter<VipPlanAdapter.PlanHolder> {
    private final Context mContext;
    private final int layoutId;
    private List<T> data = new ArrayList<>();
    /**
     * -1 means no plan has been picked. selectedGift -1 means no gift has been picked within the
     * selected plan.
     */
    private int selected = -1;
    private int selectedGift = -1;

    VipPlanAdapter(Context context, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * Keeps the list by reference and does not notify, so the new rows appear only once the
     * adapter is refreshed.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    abstract String name(T bean);

    abstract String price(T bean);

    abstract String description(T bean);

    abstract List<String> gifts(T bean);

    abstract void onPicked(int i, T bean, int present_position);

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false);
        return new PlanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int i) {
        // The position comes from the holder and is captured by both click handlers below.
        final int position = holder.getAdapterPosition();
        final T bean = data.get(position);
        // Fetched once per bind and shared by the plan tap and the gift loop.
        final List<String> gifts = gifts(bean);
        holder.tvVipName.setText(name(bean));
        holder.tvVipPrice.setText(price(bean));
        holder.tvVipDescription.setText(description(bean));
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Tapping a different plan clears the gift choice. Tapping the selected plan again
            // keeps it. For example, after gift 2 of plan 1 is picked, tapping plan 1 reports 2,
            // while tapping plan 0 reports -1, or -2 if plan 0 has no gifts.
            if (selected != position) {
                selected = position;
                selectedGift = -1;
            }
            report(position, bean, gifts.isEmpty() ? -2 : selectedGift);
        });
        // A recycled row still holds the gift views of its last plan, so they are removed before
        // this plan's gifts are added.
        holder.llGift.removeAllViews();
        for (int g = 0; g < gifts.size(); g++) {
            final int gift = g;
            TextView tvGift = new TextView(mContext);
            tvGift.setText(gifts.get(g));
            // A gift shows as selected only when both its plan and its index match the current
            // choice.
            tvGift.setSelected(position == selected && gift == selectedGift);
            tvGift.setOnClickListener(v -> {
                // Tapping a gift also selects its plan, replacing any plan picked before.
                selected = position;
                selectedGift = gift;
                report(position, bean, gift);
            });
            holder.llGift.addView(tvGift);
        }
    }

    private void report(int position, T bean, int present) {
        // Marks every row for rebinding so the new choice is drawn. onPicked then receives the
        // plan position and the gift index, -1 or -2.
        notifyDataSetChanged();
        onPicked(position, bean, present);
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        TextView tvVipName;
        TextView tvVipPrice;
        TextView tvVipDescription;
        LinearLayout llGift;

        PlanHolder(View view) {
            super(view);
            tvVipName = view.findViewById(R.id.tv_vip_name);
            tvVipPrice = view.findViewById(R.id.tv_vip_price);
            tvVipDescription = view.findViewById(R.id.tv_vip_description);
            llGift = view.findViewById(R.id.ll_gift);
        }
    }
}
