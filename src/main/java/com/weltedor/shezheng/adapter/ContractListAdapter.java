package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.AllProjectBean;
import java.util.List;

/**
 * Contracts of a project, each with a sign button (child id 1) and a view button (child id 2).
 */
public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.MyHolder> {
    private final Context mContext;
    private List<AllProjectBean.DataBean.UserSignContractVoListBean> data;
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(AllProjectBean.DataBean.UserSignContractVoListBean bean, int position, int childItemId);
    }

    public ContractListAdapter(Context context, List<AllProjectBean.DataBean.UserSignContractVoListBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contract_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final AllProjectBean.DataBean.UserSignContractVoListBean bean = data.get(position);
        holder.tvContractName.setText(bean.getContractName());
        holder.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemChildClick(bean, position, 1);
                }
            }
        });
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemChildClick(bean, position, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvContractName;
        TextView tvSign;
        TextView tvView;

        MyHolder(View itemView) {
            super(itemView);
            tvContractName = (TextView) itemView.findViewById(R.id.tv_contract_name);
            tvSign = (TextView) itemView.findViewById(R.id.tv_sign);
            tvView = (TextView) itemView.findViewById(R.id.tv_view);
        }
    }
}
