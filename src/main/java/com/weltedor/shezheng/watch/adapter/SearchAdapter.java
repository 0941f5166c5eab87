package com.weltedor.shezheng.watch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.weltedor.shezheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for input tips of the map search: each row shows the tip's name and address. The
 * selected row's name is drawn in blue.
 */
public class SearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<Tip> mList = new ArrayList<>();
    private int selectedPosition = -1;

    public SearchAdapter(Context context) {
        mContext = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setData(List<Tip> list) {
        mList = list == null ? new ArrayList<Tip>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_map, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_search_title);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_search_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Tip tip = mList.get(position);
        holder.tvTitle.setText(tip.getName());
        holder.tvAddress.setText(tip.getAddress());
        holder.tvTitle.setTextColor(position == selectedPosition ? 0xFF2196F3 : 0xFF333333);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvAddress;
    }
}
