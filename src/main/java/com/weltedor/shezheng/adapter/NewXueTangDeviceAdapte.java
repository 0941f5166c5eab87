/*
 * RecyclerView adapter over a list of GetSheBeiListBean.DataBean.BloodListBean items, each shown
 * with the item_xuetang_device_list layout. The list arrives through refrashData, and its size
 * alone sets getItemCount. Every position reports view type ZERO, so onCreateViewHolder inflates
 * that one layout into a MyViewHolder, and ButterKnife binds the holder's views in its
 * constructor.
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

public class NewXueTangDeviceAdapte extends RecyclerView.Adapter {
    private final DeviceGuanLiActivity context;
    /**
     * The only view type this adapter produces. getItemViewType returns it for every position.
     */
    public static final int ZERO = 0;//无头无尾的布页面
    private ItemChildClickListener listener;
    private List<GetSheBeiListBean.DataBean.BloodListBean> data;
    public NewXueTangDeviceAdapte(DeviceGuanLiActivity context) {
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 创建ViewHolder
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (i) {

            // Because getItemViewType returns ZERO for every position, this case is the one
            // RecyclerView reaches. Inflating with parent and false gives the row the parent's
            // layout params without attaching it yet.
            case ZERO: {
                // 加载布局
                view = layoutInflater.inflate(R.layout.item_xuetang_device_list, viewGroup, false);
                holder = new MyViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;


        }
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }
    /**
     * Stores the caller's list reference as it is and does not notify the RecyclerView. The caller
     * must call a notify method afterwards, and later changes to that same list show up in
     * getItemCount.
     */
    public void refrashData(List<GetSheBeiListBean.DataBean.BloodListBean> bloodList) {
        data = bloodList;

    }
    /**
     * Both branches yield ZERO, so position 0 and every other position get the same type.
     */
    public int getItemViewType(int position) {
        int type = ZERO;
        if (position == 0) {
            return ZERO;
        }

        return type;

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter can be attached before refrashData is
        // called.
        return (data == null || data.size()==0) ? 0 : data.size(); // 数据为空时直接返回0
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_device_photo)
        ImageView ivDevicePhoto;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_jiebang)
        TextView tvJiebang;
        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // NewXueTangDeviceAdapte$MyViewHolder_ViewBinding. It throws if the inflated layout
            // lacks any of the four ids.
            ButterKnife.bind(this,itemView);
        }
    }


    public interface ItemChildClickListener {
        /**
         * Callback that passes the tapped item, its position and the id of the view that was
         * tapped.
         */
        void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean data, int positon, int viewId);
    }

}//NewXueTangDeviceAdapte
