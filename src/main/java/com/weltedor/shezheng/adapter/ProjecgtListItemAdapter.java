/*
 * Binds open project beans to item_project_list rows showing name, price and a start-to-end
 * period. A tap anywhere on a row goes to the listener with the bound bean and position. The
 * listener field is read only when the tap happens, so it can be set at any time, and taps made
 * without one are dropped.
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
import com.weltedor.shezheng.bean.ProjectListBean;
import java.util.List;

/**
 * Open projects of the housekeeper home: name, price and period; a tap on a row hands its bean to the listener.
 */
public class ProjecgtListItemAdapter extends RecyclerView.Adapter<ProjecgtListItemAdapter.MyHolder> {
    private final Context mContext;
    /**
     * This is the caller's list itself; a null list shows zero rows.
     */
    private List<ProjectListBean.DataBean> data;
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(ProjectListBean.DataBean bean, int position);
    }

    public ProjecgtListItemAdapter(Context context, List<ProjectListBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Final so the click handler reports the bean bound to this row.
        final ProjectListBean.DataBean bean = data.get(position);
        holder.tvProjectName.setText(bean.getProjectName());
        holder.tvProjectPrice.setText(bean.getProjectPrice());
        // Start and end are joined with a spaced dash, so a start of A and an end of B show as "A
        // - B". A null value prints as the word null, because string concatenation turns null into
        // "null".
        holder.tvProjectTime.setText(bean.getProjectStartTime() + " - " + bean.getProjectEndTime());
        // A new click listener on each bind replaces the one a recycled holder kept from its
        // earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap does nothing.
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

    /**
     * The three text views are looked up once per holder.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvProjectName;
        TextView tvProjectPrice;
        TextView tvProjectTime;

        MyHolder(View itemView) {
            super(itemView);
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_project_name);
            tvProjectPrice = (TextView) itemView.findViewById(R.id.tv_project_price);
            tvProjectTime = (TextView) itemView.findViewById(R.id.tv_project_time);
        }
    }
}
