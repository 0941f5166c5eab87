/*
 * Lists TemperatureAndHumidityBean.DataBean items as tappable rows, each showing the item name
 * and, when setData has supplied a parallel string list, an extra text for that position.
 * onCreateViewHolder inflates item_temperature into a MyHolder. onBindViewHolder fills the holder
 * and wires a click on the row layout to the listener, passing the clicked view, the bean and the
 * position. setData only replaces the list reference, so rows already bound keep their text until
 * they are bound again.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.TemperatureAndHumidityBean;

import java.util.List;

public class TmperatureHumidityAdapter extends RecyclerView.Adapter {


    public static final int ZERO = 0;
    private final Context context;
    private final List<TemperatureAndHumidityBean.DataBean> data;
    private ItemChildClickListener listener;
    /**
     * Optional per-position labels; when null or empty, no row shows extra text.
     */
    private List<String> listData;

    public TmperatureHumidityAdapter(Context context, List<TemperatureAndHumidityBean.DataBean> bean) {
        data = bean;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses ZERO, the only type that onCreateViewHolder inflates.
        if (position == 0)
            return ZERO;
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ZERO:
                View itemView = from.inflate(R.layout.item_temperature, viewGroup, false);
                return new MyHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            String name = data.get(position).getName();

            myHolder.tvName.setText(name);

            // listData is read by the same position as data, so when it is non-empty it needs at
            // least as many entries as data. An entry of "000" means tvXz is left empty for
            // that row.
            myHolder.tvXz.setText("");
            if (listData != null && listData.size() > 0) {
                if (!"000".equals(listData.get(position))) {
                    Log.e("TAG", "111  ===" + position + " === " + listData.get(position));
                    // The shown text is the entry followed by a separator and the position; for
                    // example, entry "A" at row 2 gives "A========2".
                    myHolder.tvXz.setText(listData.get(position) + "========" + position);
                }
            }


            // The handler captures the position from this bind. listener is called without a null
            // check, so setItemChildClickListener must be called before any row can be tapped.
            myHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.ItemChildClick(view, data.get(position), position);
                }
            });

        }
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the label list without notifying the adapter, so rows already on screen keep their
     * old text until they are rebound.
     */
    public void setData(List<String> listData) {
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        // A null or empty bean list shows no rows, and in that case listData is never read.
        if (data == null || data.size() == 0) {
            return 0;
        }
        return data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_xz)
        TextView tvXz;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemChildClickListener {
        void ItemChildClick(View view, TemperatureAndHumidityBean.DataBean dataBean, int position);
    }
}
