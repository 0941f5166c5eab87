/*
 * ListView adapter that shows one row per TemperatureAndHumidityBean.DataBean, with the item's
 * name and, beside it, a chosen value from a separate string list. Rows are recycled through a
 * ViewHolder stored as the view's tag. The chosen values arrive through setData and are read at
 * the same position as data, so a non-empty value list must be at least as long as the row count.
 * Clicks on each row's layout go to the listener set through setItemChildClickListener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.TemperatureAndHumidityBean;

import java.util.List;

public class NewTmpratureHumidityAdapter extends BaseAdapter {
    private ItemChildClickListener listener;
    private List<TemperatureAndHumidityBean.DataBean> data;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Per-position display values, set only through setData. The entry "000" counts as no
     * selection.
     */
    private List<String> listData;

    public NewTmpratureHumidityAdapter(Context context, List<TemperatureAndHumidityBean.DataBean> bean) {
        mContext = context;
        data = bean;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter can be attached before any data exists.
        return data != null ? data.size(): 0;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A fresh row is inflated and its four child views are looked up once. The holder is
        // tagged onto the view so that reuse skips findViewById.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_temperature, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvXz = (TextView) convertView.findViewById(R.id.tv_xz);
            viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
            viewHolder.rlLayout = (LinearLayout)convertView.findViewById(R.id.rl_layout);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(data.get(position).getName());

        // A value is shown only when the list is non-empty and its entry is not "000". Otherwise
        // the text is cleared and a hint is set, which also blanks a recycled row that held an
        // earlier value.
        if(listData !=null && listData.size()>0 && !"000".equals(listData.get(position))) {
            viewHolder.tvXz.setText(listData.get(position));
        }else {
            viewHolder.tvXz.setText("");
            viewHolder.tvXz.setHint("请选择");
        }
        // The anonymous listener needs a final reference. It reads tvXz at click time, so it sees
        // whatever text the row shows then.
        final ViewHolder holder = viewHolder;
        viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // When the row shows one of these three fixed labels, a click on position 2 is
                    // dropped. Any other position, or position 2 with other text, still calls
                    // back. For example, position 2 showing the first label does nothing, while
                    // position 1 with the same label reaches the listener.
                    if("老年人（60-120岁）".equals(holder.tvXz.getText()) ||"孕妇（14-45岁）".equals(holder.tvXz.getText()) ||"婴幼儿（0-3岁）".equals(holder.tvXz.getText())){
                        if(position != 2) {
                            listener.ItemChildClick(v, data.get(position), position);
                        }
                    }else {
                        listener.ItemChildClick(v, data.get(position), position);
                    }
                }

            }
        });
        return convertView;

    }


    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the value list by reference. It does not notify the ListView, so visible rows
     * change only after the caller requests a refresh.
     */
    public void setData(List<String> listData) {
        this.listData =listData;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvXz;
        public ImageView ivSelect;
        public LinearLayout rlLayout;
    }

    public interface ItemChildClickListener {
        void ItemChildClick(View view, TemperatureAndHumidityBean.DataBean data, int positon);
    }

}
