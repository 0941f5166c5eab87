/*
 * Binds each device entry to an item_ai_device row and reports taps through one listener together
 * with a click type. A row counts as bound when its serial number is non-empty. Bound rows show
 * the serial and the change-user, history, unbind and measure actions; unbound rows show a
 * placeholder text and only the add action. Every bind reattaches all six click listeners with the
 * row's current entry and position, and taps are dropped while no listener is set.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;

import java.util.List;

/**
 * A family member's smart devices: picture, name, serial number and online state, with the
 * actions the screen handles by click type: 2 change user, 3 history, 4 unbind, 5 add a device
 * (the row of a type with no device bound yet), 6 measure, 7 (the row itself) details.
 */
public class AiDeviceAdapte extends RecyclerView.Adapter<AiDeviceAdapte.MyHolder> {

    public static final int TYPE_CHANGE_USER = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_UNBIND = 4;
    public static final int TYPE_ADD = 5;
    public static final int TYPE_MEASURE = 6;
    public static final int TYPE_DETAILS = 7;

    private final Context mContext;
    private final List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> data;
    /**
     * May be null; bindClick checks it at tap time, so a listener set after binding still receives
     * taps.
     */
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(UserSuperDeviceListBean.DataBean.UserDeviceListBean bean, int clik_type, int position);
    }

    public AiDeviceAdapte(Context context, List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_device, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final UserSuperDeviceListBean.DataBean.UserDeviceListBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getImg())) {
            Glide.with(mContext).load(bean.getImg()).into(holder.ivImg);
        } else {
            // Clearing the recycled ImageView keeps a previous row's picture from appearing on an
            // entry without one.
            Glide.with(mContext).clear(holder.ivImg);
        }
        // For example, sn "A123" shows A123 and the four action buttons, while a null or empty sn
        // shows 未绑定设备 and only the add button.
        boolean bound = !TextUtils.isEmpty(bean.getSn());
        holder.tvSn.setText(bound ? bean.getSn() : "未绑定设备");
        // The online state comes as text: "0" shows online in green, "1" shows offline in grey,
        // and anything else, including null, empties the label.
        if ("0".equals(bean.getIsOrOffLine())) {
            holder.tvState.setText("在线");
            holder.tvState.setTextColor(Color.parseColor("#00bc70"));
        } else if ("1".equals(bean.getIsOrOffLine())) {
            holder.tvState.setText("离线");
            holder.tvState.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tvState.setText("");
        }
        // Each visibility is set in both directions because holders are recycled between bound and
        // unbound rows.
        int boundVisibility = bound ? View.VISIBLE : View.GONE;
        holder.tvModify.setVisibility(boundVisibility);
        holder.tvHistory.setVisibility(boundVisibility);
        holder.tvUnbind.setVisibility(boundVisibility);
        holder.tvMeasure.setVisibility(boundVisibility);
        holder.tvAdd.setVisibility(bound ? View.GONE : View.VISIBLE);
        bindClick(holder.tvModify, bean, TYPE_CHANGE_USER, position);
        bindClick(holder.tvHistory, bean, TYPE_HISTORY, position);
        bindClick(holder.tvUnbind, bean, TYPE_UNBIND, position);
        bindClick(holder.tvAdd, bean, TYPE_ADD, position);
        bindClick(holder.tvMeasure, bean, TYPE_MEASURE, position);
        // The row body carries the details type, so a tap on the row outside the buttons reports
        // TYPE_DETAILS.
        bindClick(holder.itemView, bean, TYPE_DETAILS, position);
    }

    /**
     * Captures the entry and position at bind time; they stay as they were bound until the row is
     * rebound.
     */
    private void bindClick(View view, final UserSuperDeviceListBean.DataBean.UserDeviceListBean bean,
                           final int type, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemChildClick(bean, type, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvSn;
        final TextView tvState;
        final TextView tvModify;
        final TextView tvHistory;
        final TextView tvUnbind;
        final TextView tvAdd;
        final TextView tvMeasure;

        /**
         * All nine views are looked up once per holder; the casts expect the layout's ids to be
         * one ImageView and eight TextViews.
         */
        MyHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_ai_device_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_ai_device_name);
            tvSn = (TextView) itemView.findViewById(R.id.tv_ai_device_sn);
            tvState = (TextView) itemView.findViewById(R.id.tv_ai_device_state);
            tvModify = (TextView) itemView.findViewById(R.id.tv_ai_device_modify);
            tvHistory = (TextView) itemView.findViewById(R.id.tv_ai_device_history);
            tvUnbind = (TextView) itemView.findViewById(R.id.tv_ai_device_unbind);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_ai_device_add);
            tvMeasure = (TextView) itemView.findViewById(R.id.tv_ai_device_measure);
        }
    }
}
