/*
 * ListView adapter for fence rows, showing name, address and a radius label, with update and
 * delete icons. Row views are recycled through a ViewHolder in the tag. Icon clicks pass the row
 * position to an optional listener. notifyDataChanged swaps in the caller's list as the backing
 * list.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.bean.ElectronicFencelListBean;

import java.util.ArrayList;
import java.util.List;

public class ElectronicFenceListAdapter extends BaseAdapter {
    /**
     * Empty at first so getCount is 0 before the first update; afterwards it is the caller's list
     * object itself.
     */
    private List<ElectronicFencelListBean.RowsBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null, in which case icon clicks are ignored.
     */
    public OnItemBtnClickListener mCallbacks = null;

    public ElectronicFenceListAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener callback) {
        mCallbacks = callback;
    }

    /**
     * 更新数据
     */
    public void notifyDataChanged(List<ElectronicFencelListBean.RowsBean> list) {
        // Empties the previously passed list object, unless the same object is passed again,
        // before replacing it. The new list is used directly and must not be null.
        if (mList != list) {
            mList.clear();
        }
        mList = list;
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
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();

            // The parent is passed with attachToRoot false so list layout params apply without
            // adding the view here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ada_electronic_fence_list, parent, false);
            holder.tv_electronic_fence_list_address =  convertView.findViewById(R.id.tv_electronic_fence_list_address);
            holder.tv_electronic_fence_list_detail_address = convertView.findViewById(R.id.tv_electronic_fence_list_detail_address);
            holder.tv_electronic_fence_list_detail_radius = convertView.findViewById(R.id.tv_electronic_fence_list_detail_radius);
            holder.iv_electronic_fence_list_update = convertView.findViewById(R.id.iv_electronic_fence_list_update);
            holder.iv_electronic_fence_list_delete = convertView.findViewById(R.id.iv_electronic_fence_list_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_electronic_fence_list_address.setText(mList.get(position).getEquEleFenName());
        holder.tv_electronic_fence_list_detail_address.setText(mList.get(position).getLocalInfo());
        // The radius is placed between a fixed prefix and a metre unit; a radius of 200 shows the
        // prefix, a space, 200 and the unit.
        holder.tv_electronic_fence_list_detail_radius.setText("围栏半径 " + mList.get(position).getRadius() + "米");
        // Listeners are replaced on every bind so a recycled row reports its current position.
        holder.iv_electronic_fence_list_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallbacks != null) {
                    mCallbacks.onUpdateClick(position);
                }
            }
        });
        holder.iv_electronic_fence_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallbacks != null) {
                    mCallbacks.onDeleteClick(position);
                }
            }
        });
        return convertView;
    }


    /**
     * Holds the row's child views so they are looked up only when the row is inflated.
     */
    public class ViewHolder {
        private TextView tv_electronic_fence_list_address;
        private TextView tv_electronic_fence_list_detail_address;
        private TextView tv_electronic_fence_list_detail_radius;
        private ImageView iv_electronic_fence_list_update, iv_electronic_fence_list_delete;
    }


    //按钮点击事件回调
    public interface OnItemBtnClickListener {
        void onUpdateClick(int position);
        void onDeleteClick(int position);
    }

}
