/*
 * Binds a list of MyContacts to list rows. Each row shows the contact's name, initial and first
 * number, and any further numbers appear as extra rows inflated into a container, each with a tick
 * icon. Tapping a number flips its VicePhone.isSelect flag in place, so selection lives in the
 * shared data list rather than in the views. Each accepted tap recounts selections across the
 * whole list with selectCount and reports the new total through OnItemBtnClickListener. It then
 * redraws every row with notifyDataSetChanged. A new selection is refused once ten numbers are
 * chosen.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.bean.MyContacts;
import com.weltedor.shezheng.watch.util.ColorsUtils;
import com.weltedor.shezheng.watch.widget.RoundImageView;

import java.util.ArrayList;

public class MobilePhoneContactsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Optional; while it is null, taps still change selection but no count is reported to anyone.
     */
    public OnItemBtnClickListener mCallbacks=null;
    /**
     * Starts empty, so getCount returns 0 until notifyDataChanged supplies a list.
     */
    private ArrayList<MyContacts> mList = new ArrayList<MyContacts>();

    public MobilePhoneContactsAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        this.mCallbacks = listener;
    }

    /**
     * Keeps the given list itself rather than a copy. The list held before this call is cleared
     * first, unless it is the same list that is passed in.
     */
    public void notifyDataChanged(ArrayList<MyContacts> list) {
        // Because the adapter holds the previous list by reference, clearing it also empties that
        // list for any caller still holding it.
        if (this.mList != list) {
            this.mList.clear();
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyContacts getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row, so its child views are looked up once and cached
        // in a ViewHolder tag; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ada_contacts, parent, false);
            holder.roundImageView = (RoundImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
            holder.llContain = (LinearLayout) convertView.findViewById(R.id.llContain);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.ivSelect);
            holder.llUserPhone = (LinearLayout) convertView.findViewById(R.id.ll_user_phone);
            holder.tvFirstWord = (TextView) convertView.findViewById(R.id.tvFirstWord);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyContacts contacts = getItem(position);
        holder.tvName.setText(contacts.getName());
        // The initial comes from the public name field, which getName also returns; the name needs
        // at least one character for substring(0,1) to succeed.
        holder.tvFirstWord.setText(contacts.name.substring(0,1));
        if (contacts.phones != null && contacts.phones.size() > 0) {
            holder.tvPhone.setText(contacts.phones.get(0).phones);
            // A recycled row still holds the extra-number views of the contact it showed before,
            // so they are removed before the numbers from index 1 onward are added again.
            holder.llContain.removeAllViews();
            for (int i = 1; i < contacts.phones.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.ada_phone_number, parent, false);
                TextView tvPhoneCode = (TextView) view.findViewById(R.id.tvPhoneCode);
                ImageView ivSelect = (ImageView) view.findViewById(R.id.ivSelectPhone);
                //设置选中
                if(contacts.phones.get(i).isSelect){
                    //选中状态
                    ivSelect.setImageResource(R.drawable.choice_focus);
                }else{
                    ivSelect.setImageResource(R.drawable.choice_no);
                }
                // Copy of the loop index, because the anonymous listener can only capture an
                // effectively final local.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deselecting is always allowed, but selecting is refused when selectCount
                        // is already 10 or more. With 9 chosen, a tap selects a tenth number and
                        // reports 10. The next tap on an unselected number only shows the limit
                        // toast and returns before the callback, leaving the count at 10.
                        if(contacts.phones.get(finalI).isSelect){
                            //选中状态 非选中状态
                            contacts.phones.get(finalI).isSelect=false;
                        }else{
                            //非选中状态
                            if(selectCount()>=10){
                                Toast.makeText(mContext, "最多选择10个号码", Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                //选中状态
                                contacts.phones.get(finalI).isSelect=true;
                            }
                        }
                        // Recounted after the flag change so the listener receives the new total.
                        if(mCallbacks!=null){
                            mCallbacks.onSumClick(selectCount());
                        }
                        // A row's tick icons are only set while getView runs, so every row is
                        // redrawn to match the flags just changed.
                        notifyDataSetChanged();
                    }
                });

                tvPhoneCode.setText(contacts.phones.get(i).phones);
                holder.llContain.addView(view);
            }
        }
        // The background comes from ColorsUtils.getFamilyColor for this position, so it follows
        // the row index rather than the contact.
        holder.roundImageView.setBackgroundResource(ColorsUtils.getFamilyColor(position));
        //设置选中
        if(contacts.phones.get(0).isSelect){
            //选中状态
            holder.ivSelect.setImageResource(R.drawable.choice_focus);
        }else{
            //未选中
            holder.ivSelect.setImageResource(R.drawable.choice_no);
        }
        // Same toggle and ten-number limit as the extra numbers, applied to the contact's first
        // phone, whose tick sits in the row itself.
        holder.llUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(contacts.phones.get(0).isSelect){
                    //选中状态 非选中状态
                    contacts.phones.get(0).isSelect=false;
                }else{
                    //非选中状态
                    if(selectCount()>=10){
                        Toast.makeText(mContext, "最多选择10个号码", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        //选中状态
                        contacts.phones.get(0).isSelect=true;
                    }
                }
                if(mCallbacks!=null){
                    mCallbacks.onSumClick(selectCount());
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views in its tag so findViewById runs only when the row is first
     * inflated.
     */
    public class ViewHolder {
        private RoundImageView roundImageView;
        private TextView tvName, tvPhone,tvFirstWord;
        private LinearLayout llContain,llUserPhone;
        private ImageView ivSelect;
    }
    //数据源中有多少个选中的号的数量
    public int selectCount(){
        // Walks every phone of every contact, first numbers included, so the cost grows with the
        // whole list and is paid again on each tap.
        int sum=0;
        for(int j=0;j<mList.size();j++){
            for(int k=0;k<mList.get(j).phones.size();k++){
                if(mList.get(j).phones.get(k).isSelect){
                    sum=sum+1;
                }
            }
        }
        return sum;
    }
    /**
     * Receives the total count of selected phones after each accepted toggle; a tap refused by the
     * limit does not call it.
     */
    public interface OnItemBtnClickListener {
      public void onSumClick(int sum);
    }
}
