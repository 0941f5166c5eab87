/*
 * Binds one stored blood pressure record per row. The measurement timestamp is converted to a date
 * and formatted as text, the readings and device type are shown as strings, and three flag values
 * each pick between a pair of icons.
 */
package com.weltedor.shezheng.activity.blood.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.model.BpDataInfo;
import com.weltedor.shezheng.utils.DateUtil;

public class HistoryBpDataAdapter extends BGARecyclerViewAdapter<BpDataInfo> {

    public HistoryBpDataAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_history_bpdata);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BpDataInfo model) {
        // The conversion takes two steps: DateUtil.timestampToDate turns the stored timestamp into
        // a Date, then DateUtil.date2String formats it for display.
        helper.setText(R.id.tv_history_time, DateUtil.date2String(DateUtil.timestampToDate(model.getmMeasureTime())));
        // Appending "" turns each numeric reading into a String before it reaches setText.
        helper.setText(R.id.tv_history_systolic,model.getmSystolic()+"");
        helper.setText(R.id.tv_history_diastolic,model.getmDiastolic()+"");
        helper.setText(R.id.tv_history_pulse,model.getmPulse()+"");
        helper.setText(R.id.tv_history_type,model.getmDeviceType()+"");


        // All three flags follow the same rule: 0 shows the enable icon, 1 shows the disable icon,
        // and any other value leaves the ImageView's current image untouched.
        if (model.getmArrhythmiaFlg() == 0) {
            ImageView view= helper.getView(R.id.iv_histroy_arrhythmiaFlg);
            view.setImageResource(R.mipmap.ic_arrhythmia_enable);
        } else if (1==model.getmArrhythmiaFlg()) {
            ImageView view= helper.getView(R.id.iv_histroy_arrhythmiaFlg);
            view.setImageResource(R.mipmap.ic_arrhythmia_disable);
        }
        if (model.getmBmFlg() == 0) {
            ImageView view= helper.getView(R.id.iv_histroy_bmFlg);
            view.setImageResource(R.mipmap.ic_wrong_action_enable);
        } else if (1==model.getmBmFlg()) {
            ImageView view= helper.getView(R.id.iv_histroy_bmFlg);
            view.setImageResource(R.mipmap.ic_wrong_action_disable);
        }
        if (model.getmCwsFlg() == 0) {
            ImageView view= helper.getView(R.id.iv_histroy_cwsFlg);
            view.setImageResource(R.mipmap.ic_strap_drop_enable);
        } else if (1==model.getmCwsFlg()) {
            ImageView view= helper.getView(R.id.iv_histroy_cwsFlg);
            view.setImageResource(R.mipmap.ic_strap_drop_disable);
        }

    }
}
