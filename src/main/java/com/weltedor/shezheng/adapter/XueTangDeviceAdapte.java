package com.weltedor.shezheng.adapter;

import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;

/**
 * 血糖设备列表适配器: the sugar rows look and click exactly like the blood-fat rows, so this is
 * XueZhiDeviceAdapte under the name EquipmentManagementActivity uses for its sugar list.
 */
public class XueTangDeviceAdapte extends XueZhiDeviceAdapte {

    public XueTangDeviceAdapte(EquipmentManagementActivity mContext) {
        super(mContext);
    }
}
