/*
 * Lists the people who may receive alerts, each with a checkbox. Selection lives in IsSet, an int
 * array parallel to the rows. It is seeded from each row's isSet value and then changed by taps on
 * the checkbox or the row. changeCheckOut collects the user ids whose flag is 1 and passes them to
 * the listener given to SetAdapterChecked, which must be set first. setData replaces the rows and
 * reseeds the flags, dropping unsaved taps.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.bean.DeviceSettingEarlyWarningReceivePeopleListBean;

import java.util.ArrayList;
import java.util.List;

public class EarlyWarningReceivePeopleAdapter extends BaseAdapter {
    /**
     * May be null from the constructor; getCount treats that as empty, but setData needs a
     * non-null list.
     */
    private List<DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean>  mList ;
    private LayoutInflater inflater;
    private OnUserCheckedListener mCheckedListener;
    /**
     * One flag per row at the same index: 1 selected, 0 not. It is left null when the constructor
     * gets a null list.
     */
    private int[] IsSet;
    /**
     * Reused on each changeCheckOut call and handed to the listener as the same object each time.
     */
    private List<String> receiveUserList = new ArrayList<>();
    private List<String> cancelReceiveUserList = new ArrayList<>();

    public EarlyWarningReceivePeopleAdapter(Context mContext, List<DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean> rows) {
        inflater = LayoutInflater.from(mContext);
        this.mList = rows;
        if (mList!=null){
            IsSet = new int[mList.size()];
            for (int i =0;i<mList.size();i++){
                IsSet[i] = mList.get(i).getIsSet();
            }
        }

    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean> rows){
        this.mList = rows;
        // Flags are rebuilt from the new rows, so earlier taps are lost.
        IsSet = new int[mList.size()];
        for (int i = 0;i<mList.size();i++){
            IsSet[i] = mList.get(i).getIsSet();
        }
        notifyDataSetChanged();
    }

    public void changeCheckOut(List<DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean> list){
        receiveUserList.clear();
        cancelReceiveUserList.clear();
        // Flags are matched to the given list by index. It must line up with the current rows and
        // be no longer than IsSet. Example: flags {1,0,1} with users A, B, C yield [A, C].
        for (int i = 0;i<list.size();i++){
            if (IsSet[i]==1){
                receiveUserList.add(list.get(i).getUserId());
            }
        }
        // The listener must have been set through SetAdapterChecked, or this call fails.
        mCheckedListener.isChecked(receiveUserList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodler;
        if (convertView == null) {
            viewHodler = new ViewHolder();
            // Inflated with a null root, so the row's root layout params are not taken from the
            // list.
            convertView = inflater.inflate(R.layout.ada_early_warning_receive_people, null);
            viewHodler.rl_early_warning_receive_people = (RelativeLayout) convertView.findViewById(R.id.rl_early_warning_receive_people);
            viewHodler.tv_early_warning_receive_name = (TextView) convertView.findViewById(R.id.tv_early_warning_receive_name);
            viewHodler.tv_early_warning_receive_nickname = (TextView) convertView.findViewById(R.id.tv_early_warning_receive_nickname);
            viewHodler.tv_early_warning_receive_check = (CheckBox) convertView.findViewById(R.id.tv_early_warning_receive_check);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        String name;
        String nickname;
        // The device holder's own row gets a marker appended to the name and a fixed label in
        // place of the relation name.
        if (mList.get(position).getIsSelf()==1){
            name = mList.get(position).getName()+"(自己)";
            nickname = "设备持有人";
        }else {
            name = mList.get(position).getName();
            nickname = mList.get(position).getRelationName();
        }
        viewHodler.tv_early_warning_receive_name.setText(name);
        viewHodler.tv_early_warning_receive_nickname.setText(nickname);
        // The new listener is attached before setChecked. Otherwise a recycled checkbox would
        // still hold the previous row's listener, and setChecked would write this row's state into
        // that row's flag.
        viewHodler.tv_early_warning_receive_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    IsSet[position] = 1;
                }else {
                    IsSet[position] = 0;
                }
            }
        });
        // With this row's listener already attached, any change here writes back the same value
        // into IsSet[position].
        viewHodler.tv_early_warning_receive_check.setChecked(IsSet[position]==1?true:false);
        final ViewHolder finalViewHodler = viewHodler;
        // Tapping anywhere on the row flips the flag and mirrors it on the checkbox. The checkbox
        // listener then stores the same value again.
        viewHodler.rl_early_warning_receive_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsSet[position]==1){
                    IsSet[position] = 0;
                }else {
                    IsSet[position] = 1;
                }
                finalViewHodler.tv_early_warning_receive_check.setChecked(IsSet[position]==1?true:false);
            }
        });
        return convertView;
    }

    public void SetAdapterChecked(OnUserCheckedListener checkedListener){
        this.mCheckedListener = checkedListener;
    }

    public interface OnUserCheckedListener{
        void isChecked(List<String> receiveNumber);
    }

    public class ViewHolder {
        RelativeLayout rl_early_warning_receive_people;
        TextView tv_early_warning_receive_name,tv_early_warning_receive_nickname;
        CheckBox tv_early_warning_receive_check;
    }
}
