/*
 * Binds EquipmentListBean items to a RecyclerView. The list is not passed to the constructor: it
 * starts null, so nothing shows until setmList is called. Each bind sets the name, loads the
 * picture through GlideUtils with a default image, and makes the row root call the listener given
 * at construction with the bean.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.EquipmentListBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * 设备类型列表: one grid cell per equipment of the chosen type, with its picture and name. A tap
 * hands the equipment to the listener.
 */
public class EquipmentListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-private, and null until setmList stores a list.
     */
    List<EquipmentListBean> mList;
    private ItemClickListener listener;

    public EquipmentListAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only swaps the reference, so the RecyclerView redraws only after the caller notifies it of
     * the change.
     */
    public void setmList(List<EquipmentListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        final EquipmentListBean bean = mList.get(position);
        // TextUtils.isEmpty treats both null and "" as empty, so either shows as an empty name.
        myHolder.tv_name.setText(TextUtils.isEmpty(bean.getDevicename()) ? "" : bean.getDevicename());
        GlideUtils.getInstance().loadNormalImage(context, bean.getPicture(), R.mipmap.zanwu, myHolder.iv_icon);
        myHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean is reported, not its position.
                listener.itemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while setmList has not yet been called.
        return mList == null ? 0 : mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_root;
        private ImageView iv_icon;
        private TextView tv_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickListener {
        void itemClick(EquipmentListBean bean);
    }
}
