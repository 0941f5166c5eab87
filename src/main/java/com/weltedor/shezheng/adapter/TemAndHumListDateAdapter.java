package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ListTemAndHumDataBean;

import java.util.List;

/**
 * History of the temperature and humidity box (TemAndHumDataDetailAdapter): one row per page entry of the answer, each showing its
 * records in a nested list. userId is handed on to the nested adapter.
 */
public class TemAndHumListDateAdapter extends RecyclerView.Adapter<TemAndHumListDateAdapter.MyHolder> {
    private final Context mContext;
    private final List<ListTemAndHumDataBean.DataBeanX> data;
    private final String userId;

    public TemAndHumListDateAdapter(Context context, List<ListTemAndHumDataBean.DataBeanX> data, String userId) {
        this.mContext = context;
        this.data = data;
        this.userId = userId;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tem_hum_list_date, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.rvDataDetail.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvDataDetail.setNestedScrollingEnabled(false);
        holder.rvDataDetail.setAdapter(new TemAndHumDataDetailAdapter(mContext, data.get(position).getData(), userId));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataDetail;

        MyHolder(View itemView) {
            super(itemView);
            rvDataDetail = (RecyclerView) itemView.findViewById(R.id.rv_data_detail);
        }
    }
}
