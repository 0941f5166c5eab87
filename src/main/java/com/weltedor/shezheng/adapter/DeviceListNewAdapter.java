package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.bean.DeviceListNewBean;

import java.util.List;

/**
 * 智能检测设备: the same device-kind rows (picture and name) as AddDeviceListAdapter, under the name
 * ZhiNengJianCeNewFragment uses.
 */
public class DeviceListNewAdapter extends AddDeviceListAdapter {

    public DeviceListNewAdapter(Context context, List<DeviceListNewBean.DataBean.AquipmentListBean> data) {
        super(context, data);
    }
}
