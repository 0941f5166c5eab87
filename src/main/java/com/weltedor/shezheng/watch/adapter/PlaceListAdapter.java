/*
 * Adapts a list of any item type to rows of the item_search_map layout, asking the subclass for
 * each item's title and address text. Rows are reused through a ViewHolder kept in the view's tag,
 * and selectedPosition decides which title is coloured blue.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltedor.shezheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of places of the map search, each row a name and an address. The selected row's name is
 * drawn in blue. Subclasses say which text of an item is which.
 */
public abstract class PlaceListAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private List<T> mList = new ArrayList<>();
    /**
     * -1 means no row is highlighted; setSelectedPosition does not notify the list, so the colour
     * changes when rows are next drawn.
     */
    private int selectedPosition = -1;

    protected PlaceListAdapter(Context context) {
        mContext = context;
    }

    protected abstract String getTitle(T item);

    protected abstract String getAddress(T item);

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setData(List<T> list) {
        // null becomes an empty list so getCount and getView never see null; a given list is kept
        // by reference, not copied.
        mList = list == null ? new ArrayList<T>() : list;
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
        // Inflates and looks up the two TextViews only for a new row; a recycled row brings its
        // holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_map, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_search_title);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_search_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = mList.get(position);
        holder.tvTitle.setText(getTitle(item));
        holder.tvAddress.setText(getAddress(item));
        // The colour is set on every bind, either way, so a recycled row that once showed the
        // selection does not stay blue.
        holder.tvTitle.setTextColor(position == selectedPosition ? 0xFF2196F3 : 0xFF333333);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvAddress;
    }
}
