/*
 * Binds self-diagnosis entries to a RecyclerView. MyHolder finds the row layout, picture and name
 * views once. onBindViewHolder sets the name, loads the picture through GlideUtils with a default
 * image, and makes the whole row layout clickable. A tap calls the listener set through
 * setItemChildClickListener with the entry and its position.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * 自诊列表: one row per self-diagnosis entry with its picture and name; a tap hands the entry to the
 * listener.
 */
public class DiagnosListNewAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<SelfDiagnosListBean.DataBean.ContentBean> data;
    private ItemChildClickListener listener;

    public DiagnosListNewAdapter(Context context, List<SelfDiagnosListBean.DataBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diagnos_list_new, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        // The entry and position are final captures, so a tap reports what this bind saw.
        final SelfDiagnosListBean.DataBean.ContentBean item = data.get(position);
        holder.tvName.setText(item.getName());
        // R.mipmap.zanwu goes to GlideUtils as the default image next to the entry's picture
        // address.
        GlideUtils.getInstance().loadNormalImage(context, item.getImg(), R.mipmap.zanwu, holder.ivPic);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setItemChildClickListener has to be
                // called before the user can tap a row.
                listener.ItemChildClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(SelfDiagnosListBean.DataBean.ContentBean bean, int i);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        ImageView ivPic;
        TextView tvName;

        MyHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
