/*
 * Binds project beans to item_my_project_list rows that show only the project name. A tap on a row
 * goes to the listener with the bound bean and its position. The click handler reads the listener
 * field only when the tap happens, so the listener can be set before or after binding.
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
import com.weltedor.shezheng.bean.MyProjectListBean;
import java.util.List;

/**
 * Projects the user has undertaken; a tap on a row hands its bean to the listener.
 */
public class MyProjectListAdapter extends RecyclerView.Adapter<MyProjectListAdapter.MyHolder> {
    private final Context mContext;
    /**
     * This is the caller's list itself; a null list shows zero rows.
     */
    private List<MyProjectListBean.DataBean> data;
    /**
     * Null until setItemChildClickListener is called, and taps made meanwhile are dropped.
     */
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(MyProjectListBean.DataBean bean, int position);
    }

    public MyProjectListAdapter(Context context, List<MyProjectListBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_project_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The bean is captured as final so the click handler reports the bean shown in this row.
        final MyProjectListBean.DataBean bean = data.get(position);
        holder.tvProjectName.setText(bean.getProjectName());
        // A new click listener on each bind replaces the one a recycled holder kept from its
        // earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.ItemChildClick(bean, position);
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
        TextView tvProjectName;

        MyHolder(View itemView) {
            super(itemView);
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_project_name);
        }
    }
}
