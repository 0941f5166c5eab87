/*
 * Shows customers with one highlighted row, tracked in currentItem. Each bind sets the row's
 * selected state and a light blue or white background from that index. A setCurrentItem call
 * therefore has to be followed by a notify call to repaint. notifyDataSetChanged(List) replaces
 * the data and redraws in one step, keeping currentItem as it was. A tap passes the bound bean and
 * position to the listener and does not change the selection itself.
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
import com.weltedor.shezheng.bean.CustomerListBean;
import java.util.List;

/**
 * Customers to choose from: name, hospital and its level. The current row is highlighted; a tap
 * hands the row to the listener.
 */
public class ModifyCustomerAdapter extends BaseCustomerAdapter<ModifyCustomerAdapter.MyHolder> {
    private final Context mContext;
    private List<CustomerListBean.DataBean> data;
    private ItemChildClickListener listener;
    /**
     * 0 selects the first row at the start. The index is not reset when the data is replaced, so
     * an index beyond a shorter new list highlights no row.
     */
    private int currentItem = 0;

    public interface ItemChildClickListener {
        void ItemChildClick(CustomerListBean.DataBean bean, int position);
    }

    public ModifyCustomerAdapter(Context context, List<CustomerListBean.DataBean> data) {
        super(context);
        this.mContext = context;
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /** Marks the row at position as selected; call notifyDataSetChanged to redraw. */
    public void setCurrentItem(int position) {
        this.currentItem = position;
    }

    @Override
    public void notifyDataSetChanged(List<CustomerListBean.DataBean> list) {
        // A null list is accepted, and getItemCount then reports no rows.
        this.data = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_management, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final CustomerListBean.DataBean bean = data.get(position);
        holder.tvCustomerName.setText(bean.getCustomerName());
        holder.tvHospital.setText(bean.getHospital());
        holder.tvHospitalLevel.setText(bean.getHospitalLevel());
        holder.itemView.setSelected(position == currentItem);
        // Both values are opaque ARGB ints. Setting white explicitly on unselected rows clears the
        // highlight from a recycled view.
        holder.itemView.setBackgroundColor(position == currentItem ? 0xFFE8F4FF : 0xFFFFFFFF);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.ItemChildClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerName;
        TextView tvHospital;
        TextView tvHospitalLevel;

        MyHolder(View itemView) {
            super(itemView);
            tvCustomerName = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
            tvHospitalLevel = (TextView) itemView.findViewById(R.id.tv_hospital_level);
        }
    }
}
