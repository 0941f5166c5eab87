/*
 * Shows each stored device as a row with its type and name, and forwards two kinds of taps to the
 * host. Tapping the delete view reports the record's id and row position to the delete listener.
 * Tapping the info area hands the whole row model to the choose listener. Both listeners are
 * optional fields set through their setters, and a tap before a listener is set does nothing.
 */
package com.weltedor.shezheng.activity.blood.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.model.DeviceInfo;

public class DeviceListAdapter extends BGARecyclerViewAdapter<DeviceInfo> {


    private OnDeleteListener mOnDeleteListener;
    private OnChooseListener mOnChooseListener;

    public DeviceListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_device_list_blood);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DeviceInfo model) {
        helper.setText(R.id.item_device_type, model.getmDeviceType());
        helper.setText(R.id.item_device_name, model.getmDeviceName());
        helper.getView(R.id.item_device_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteListener != null) {
                    // The database id becomes a String by concatenation. The position is the one
                    // captured when this row was bound, so it indexes the list last passed to
                    // setData.
                    mOnDeleteListener.onDelete(model.getId() + "", position);
                }
            }
        });
        helper.getView(R.id.item_device_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnChooseListener != null) {
                    mOnChooseListener.onChoose(model);
                }
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    public interface OnDeleteListener {
        public void onDelete(String  id, int pos);
    }

    public interface OnChooseListener {
        public void onChoose(DeviceInfo model);
    }
}
