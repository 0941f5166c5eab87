/*
 * Lists the indicators of one temperature and humidity report in a RecyclerView. Each row copies
 * four text fields of its entry into the views of item_wen_shi_du, with no click handling and no
 * other logic.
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
import com.weltedor.shezheng.bean.TemAndHumDetailsBean;
import java.util.List;

/**
 * Assessment of a temperature and humidity report: one row per indicator with its name, value, verdict (偏低, 适宜, 偏高) and advice.
 */
public class WenShiDuAdapter extends RecyclerView.Adapter<WenShiDuAdapter.MyHolder> {
    private final Context mContext;
    /**
     * Set only by the constructor in this class; the caller owns the list.
     */
    private List<TemAndHumDetailsBean.DataBean.TempAndHumidityReportVOListBean> data;

    public WenShiDuAdapter(Context context, List<TemAndHumDetailsBean.DataBean.TempAndHumidityReportVOListBean> data) {
        this.mContext = context;
        this.data = data;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wen_shi_du, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Each row reads only the entry at its own position.
        final TemAndHumDetailsBean.DataBean.TempAndHumidityReportVOListBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvValue.setText(bean.getValue());
        holder.tvTitle.setText(bean.getTitle());
        // The advice text comes from getSpeechcraft and goes into tv_context.
        holder.tvContext.setText(bean.getSpeechcraft());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the screen can be built before the report arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets their text.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;
        TextView tvTitle;
        TextView tvContext;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContext = (TextView) itemView.findViewById(R.id.tv_context);
        }
    }
}
