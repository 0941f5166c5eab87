/*
 * Turns a list of device beans from the device management screen into `RecyclerView` rows, all
 * using one row layout. The screen hands the list in through `refrashData`, and `getItemCount`
 * reads its size. `onCreateViewHolder` inflates `item_new_device_list` and wraps it in
 * `MyViewHolder`, whose view fields ButterKnife fills through the matching binding class. A
 * callback taking an item and two positions can be registered through `setItemChildClickListener`.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.DeviceGuanLiActivity;
import com.weltedor.shezheng.bean.GetSheBeiListBean;

import java.util.List;

/**
 * 新设备适配器
 */
public class NewDeviceListAdapter extends RecyclerView.Adapter {
    /**
     * `ZERO` is the only view type here; `getItemViewType` returns it for every position.
     */
    public static final int ZERO = 0; private List<GetSheBeiListBean.DataBean.BloodListBean> data;
    private final DeviceGuanLiActivity context;
    private ItemChildClickListener listener;
    /**
     * Keeps the owning activity for as long as the adapter lives.
     */
    public NewDeviceListAdapter(DeviceGuanLiActivity context) { this.context = context; }
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext()); RecyclerView.ViewHolder holder = null; View view = null;
        // Passing `parent` with `attachToRoot` false gives the row layout params from the
        // `RecyclerView` without adding it, since `RecyclerView` attaches rows itself. Any view
        // type other than `ZERO` would leave `holder` null, but `getItemViewType` only produces
        // `ZERO`.
        switch (viewType) { case ZERO: view = from.inflate(R.layout.item_new_device_list, parent, false); holder = new MyViewHolder(view); break; }
        return holder;
    }
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) { MyViewHolder viewHolder = (MyViewHolder) holder; }
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in `getItemCount`.
     */
    public void refrashData(List<GetSheBeiListBean.DataBean.BloodListBean> bloodList) {
        data = bloodList;
    }
    @Override public int getItemViewType(int position) { if (position == 0) { return ZERO; } return ZERO; }
    public void setItemChildClickListener(NewDeviceListAdapter.ItemChildClickListener listener) { this.listener = listener; }
    /**
     * A null list and an empty list both give a count of zero; otherwise the count is the list
     * size, for example 3 beans give 3 rows.
     */
    @Override public int getItemCount() { return data != null && data.size() != 0 ? data.size() : 0; }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_device_photo)
        ImageView ivDevicePhoto; @BindView(R.id.tv_device_name)
        TextView tvDeviceName; @BindView(R.id.tv_device_code)
        TextView tvDeviceCode; @BindView(R.id.tv_jiebang)
        TextView tvJiebang; @BindView(R.id.tv_user_a)
        TextView tvUserA; @BindView(R.id.tv_user_name)
        TextView tvUserName; @BindView(R.id.tv_xiugai_user)
        TextView tvXiugaiUser; @BindView(R.id.tv_user_b)
        TextView tvUserB; @BindView(R.id.tv_user_bname)
        TextView tvUserBname; @BindView(R.id.tv_user_c)
        TextView tvUserC; @BindView(R.id.tv_user_cname)
        TextView tvUserCname;

        /**
         * `ButterKnife.bind` finds the binding class for this holder and fills the annotated
         * fields from `itemView`. A missing id throws here, while the row is being created.
         */
        public MyViewHolder(View itemView) { super(itemView); ButterKnife.bind(this, itemView); }
    }

    public interface ItemChildClickListener {
        void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean dataBean, int position, int itemPosition);
    }
}
