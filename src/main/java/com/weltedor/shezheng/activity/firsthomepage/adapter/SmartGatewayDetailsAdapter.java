/*
 * Renders each gateway sub-device as a row. The row has a status icon chosen from a string flag, a
 * device picture loaded by Glide, the device name, and a details button whose taps go through the
 * base adapter's child-click callback.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.GatewaySubDeviceListBean;

import java.util.List;

public class SmartGatewayDetailsAdapter extends BaseQuickAdapter<GatewaySubDeviceListBean.DataBean.DeviceDetailsListBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, so image loads follow this context's lifecycle.
     */
    private final Context context;

    public SmartGatewayDetailsAdapter(Context context, List<GatewaySubDeviceListBean.DataBean.DeviceDetailsListBean> deviceDetailsList) {
        super(R.layout.item_smart_gateway_details, deviceDetailsList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GatewaySubDeviceListBean.DataBean.DeviceDetailsListBean item) {
        String isOrOffLine = item.getIsOrOffLine();
        ImageView ivOnOffline = helper.getView(R.id.iv_on_off_line);
        // Flag "0" picks the online icon and "1" the offline one. Any other value, null included,
        // sets no image, so a recycled view keeps whatever it last showed.
        if ("0".equals(isOrOffLine)) {
            ivOnOffline.setImageResource(R.mipmap.on_line_gateway);
        } else if ("1".equals(isOrOffLine)) {
            ivOnOffline.setImageResource(R.mipmap.off_line_gateway);
        }
        ImageView ivDevicesPic = helper.getView(R.id.iv_devices_pic);
        Glide.with(context).load(item.getImg()).into(ivDevicesPic);

        helper.setText(R.id.tv_devices_name, item.getName());
        helper.addOnClickListener(R.id.btn_details);

    }
}
