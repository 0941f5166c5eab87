/*
 * ListView adapter that fills each row with a coloured round avatar, the name's first character,
 * the name and a number, plus update and delete icons. Row views are recycled, and a ViewHolder
 * kept in the view's tag saves repeated lookups. Icon clicks report the row position to an
 * optional listener. notifyDataChanged swaps in the caller's list.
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
import com.weltedor.shezheng.watch.bean.ContactsWhiteBean;
import com.weltedor.shezheng.watch.util.ColorsUtils;
import com.weltedor.shezheng.watch.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据填充适配器
 *
 */
public class ContactsWhiteListAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 before the first update; afterwards it is the caller's list
     * object itself.
     */
    private List<ContactsWhiteBean.RowsBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null, in which case icon clicks do nothing.
     */
    public OnItemBtnClickListener mCallbacks = null;

    public ContactsWhiteListAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener callback) {
        mCallbacks = callback;
    }

    /**
     * 更新数据
     */
    public void notifyDataChanged(List<ContactsWhiteBean.RowsBean> list) {
        // Empties the previously passed list object before swapping it out, unless the same object
        // is passed again. The new list becomes the backing list itself and must not be null.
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
    public ContactsWhiteBean.RowsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();

            // The parent is passed with attachToRoot false so the row gets layout params for this
            // list without being added to it here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ada_contacts_whitelist, parent, false);
            holder.roundImageView =  convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
            holder.ivUpdate = (ImageView) convertView.findViewById(R.id.ivUpdate);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            holder.tvFirstWord = (TextView) convertView.findViewById(R.id.tvFirstWord);

            //缓存数据
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactsWhiteBean.RowsBean rowsBean = getItem(position);
        String name = rowsBean.getName();
        // The colour is chosen by position, so a contact's colour changes if its place in the list
        // changes.
        holder.roundImageView.setBackgroundResource(ColorsUtils.getFamilyColor(position));
        holder.tvName.setText(name);
        holder.tvPhone.setText(rowsBean.getCNumber());
        // Each name must be non-null and non-empty, since its first character is cut out here.
        holder.tvFirstWord.setText(name.substring(0, 1));

        // Listeners are set again on every bind so a recycled row reports its current position,
        // not the one it was created for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallbacks != null) {
                    mCallbacks.onDeleteClick(position);
                }
            }
        });
        holder.ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallbacks != null) {
                    mCallbacks.onUpdateClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        private RoundImageView roundImageView;
        private TextView tvFirstWord;
        private TextView tvName, tvPhone;
        private ImageView ivUpdate, ivDelete;
    }


    //按钮点击事件回调
    public interface OnItemBtnClickListener {
        void onUpdateClick(int position);
        void onDeleteClick(int position);
    }

}
