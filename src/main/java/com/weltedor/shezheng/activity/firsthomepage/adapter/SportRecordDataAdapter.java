/*
 * Lists stored step records, each with its date, the walked amount and two values derived from the
 * step count. Each row also has an upload button whose label and enabled state follow the record's
 * upload flag, and taps on it go to the base adapter's child-click callback.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stepcount.bean.StepData;
import com.weltedor.shezheng.utils.DateUtil;

import java.util.List;

public class SportRecordDataAdapter extends BaseQuickAdapter<StepData, BaseViewHolder> {

    private final Context context;

    public SportRecordDataAdapter(Context context, List<StepData> stepDatas) {
        super(R.layout.item_step_data, stepDatas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StepData item) {
        Button btnUpload = helper.getView(R.id.btn_upload);
        helper.setText(R.id.tv_time, item.getToday());

        helper.setText(R.id.tv_walking_distance, "行走 " + item.getStep() + "米");
        helper.addOnClickListener(R.id.btn_upload);

        // getStep must parse as an int, or binding throws NumberFormatException. Example: 1000
        // steps gives 1000 * 0.75 / 60 = 12.5, truncated to 12, and 12 * 9.37 = 112.44 is shown as
        // 112. The energy value uses the truncated figure.
        int step = Integer.parseInt(item.getStep());
        double dTime = step * 0.75 / 60;
        int iTime = new Double(dTime).intValue();
        double hot = iTime * 9.37;
        int hotValue = new Double(hot).intValue();
        Log.e("TAG", "hotValue==" + hotValue);
        String getmin = DateUtil.getmin(iTime + "");

        helper.setText(R.id.tv_sport_time, getmin);

        helper.setText(R.id.tv_energy_value, hotValue + "");

        // Both branches set the label and the enabled state, so a recycled row never keeps another
        // record's button state.
        if (item.isUpload()) {
            helper.setText(R.id.btn_upload, "已上传");
            btnUpload.setEnabled(false);
        } else {
            helper.setText(R.id.btn_upload, "上传");
            btnUpload.setEnabled(true);
        }

    }
}
