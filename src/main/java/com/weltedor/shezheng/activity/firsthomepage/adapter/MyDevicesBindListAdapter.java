/*
 * Shows each device bound to the user with its picture, name, model and SN, plus a re-measure
 * button whose visibility follows the entry's isIssueInstructions flag. Both the whole row and the
 * button are registered for child clicks. The adapter's OnItemChildClickListener must therefore
 * tell them apart by view id.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewUserBindDeviceBean;

import java.util.List;

public class MyDevicesBindListAdapter extends BaseQuickAdapter<NewUserBindDeviceBean.DataBean.UserDeviceListBean, BaseViewHolder> {

    private final Context context;

    public MyDevicesBindListAdapter(Context context, List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> userDeviceList) {
        super(R.layout.item_device_bind_my, userDeviceList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserBindDeviceBean.DataBean.UserDeviceListBean item) {
        Button btn_measure_again = helper.getView(R.id.btn_measure_again);
        String isIssueInstructions = item.getIsIssueInstructions();//是否可以显示重新检测 0:不显示，1:显示重新检测按钮
        // Only "0" and "1" change the button; any other value keeps whatever visibility the reused
        // row view already had.
        if (isIssueInstructions.equals("0")) {
            btn_measure_again.setVisibility(View.GONE);//不显示重新检测
        } else if (isIssueInstructions.equals("1")) {//显示重新检测
            btn_measure_again.setVisibility(View.VISIBLE);
        }

        ImageView ivDeviceIcon = helper.getView(R.id.iv_device_icon);
        Glide.with(context).load(item.getImg()).into(ivDeviceIcon);//设备的图片

        helper.setText(R.id.tv_device_name, item.getName());//设备名称
        // Model and SN text are built with their fixed labels in front; for example, an SN of
        // "123" shows as SN:123.
        helper.setText(R.id.tv_device_model, "型号:  "+item.getDeviceModel());//型号
        helper.setText(R.id.tv_sn_code, "SN:"+item.getSn());//SN
        helper.addOnClickListener(R.id.ll_layout);//最外层的一个布局
        helper.addOnClickListener(R.id.btn_measure_again);//重新检测
    }
}
