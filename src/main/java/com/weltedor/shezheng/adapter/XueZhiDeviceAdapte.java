/*
 * Shows a list of device entries, one row per entry with its serial number and a fixed 解绑 label,
 * and reports taps on that label to a listener. The owning screen hands in the list through
 * refrashData and the click target through setItemChildClickListener. RecyclerView then asks
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder in turn. Every row uses
 * the single view type ZERO and one layout.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.bean.GetSheBeiListBean;

import java.util.List;

public class XueZhiDeviceAdapte extends RecyclerView.Adapter {


    private final EquipmentManagementActivity mContext;
    private List<GetSheBeiListBean.DataBean.BloodListBean> data;

    public XueZhiDeviceAdapte(EquipmentManagementActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * builds a holder for it alone.
     */
    public static final int ZERO = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View mView;
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case ZERO:
                mView = inflater.inflate(R.layout.item_device_list, viewGroup, false);
                viewHolder = new MyViewHolder(mView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final MyViewHolder mMyViewHolder;
        if (viewHolder instanceof MyViewHolder) {
            mMyViewHolder = (MyViewHolder) viewHolder;
            // Reads the entry at the bound position, so data must hold at least i+1 items when a
            // row binds; getItemCount returning 0 for a null list means no row binds before data
            // is set.
            final GetSheBeiListBean.DataBean.BloodListBean bloodListBean = data.get(i);
            mMyViewHolder.tvDeviceCode.setText(bloodListBean.getSn());
            mMyViewHolder.tvJiebang.setText("解绑");
            // INVISIBLE hides the container and user fields while keeping their layout space.
            mMyViewHolder.llBing.setVisibility(View.INVISIBLE);
            mMyViewHolder.tvEditUser.setVisibility(View.INVISIBLE);
            mMyViewHolder.tvUserA.setVisibility(View.INVISIBLE);
            mMyViewHolder.tvUserB.setVisibility(View.INVISIBLE);
            mMyViewHolder.tvJiebang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tag 1 marks a tap on this label. The position is the i captured at bind
                    // time. The listener field is read only when the tap happens, so it may be set
                    // after binding.
                    listener.ItemChildClick(bloodListBean, 1, i);
                }
            });
        }

    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    private ItemChildClickListener listener;


    public interface ItemChildClickListener {
        void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean data, int tag, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_jiebang)
        TextView tvJiebang;
        @BindView(R.id.tv_edit_user)
        TextView tvEditUser;
        @BindView(R.id.tv_user_a)
        TextView tvUserA;
        @BindView(R.id.tv_user_b)
        TextView tvUserB;
        @BindView(R.id.ll_bing)
        LinearLayout llBing;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces the list reference without notifying the adapter, so the RecyclerView shows the new
     * entries only after the caller triggers a refresh.
     */
    public void refrashData(List<GetSheBeiListBean.DataBean.BloodListBean> fatList) {

        data = fatList;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case ZERO:
                return ZERO;
            default:
                return ZERO;
        }
    }

    @Override
    public int getItemCount() {
        return (data != null && data.size() != 0) ? data.size() : ZERO;
    }
}
