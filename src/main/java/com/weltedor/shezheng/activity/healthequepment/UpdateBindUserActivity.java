package com.weltedor.shezheng.activity.healthequepment;

import android.os.Parcel;

import com.weltedor.shezheng.bean.EquipmentAddSuccessBean;
import com.weltedor.shezheng.bean.UserEquipmentBean;

/**
 * 修改设备绑定用户: the bind screen of EquipmentBindUserActivity for a device the user already owns.
 * The device comes as a UserEquipmentBean under "bind_equipment_info" and is handed to the bind
 * screen in its own extra, "equipment_add_success_data".
 */
public class UpdateBindUserActivity extends EquipmentBindUserActivity {

    @Override
    public void initView() {
        UserEquipmentBean info = getIntent().getParcelableExtra("bind_equipment_info");
        if (info != null) {
            getIntent().putExtra("equipment_add_success_data", toAddSuccessBean(info));
        }
        super.initView();
        if (info != null) {
            tvSuccessTitle.setText(info.getDevicename());
        }
    }

    /**
     * EquipmentAddSuccessBean is built only from a Parcel; the fields go in its read order: sn,
     * describe, picture, equipmentName, addDate, equipmentid.
     */
    private static EquipmentAddSuccessBean toAddSuccessBean(UserEquipmentBean info) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(info.getSn());
            parcel.writeString("");
            parcel.writeString(info.getPicture());
            parcel.writeString(info.getDevicename());
            parcel.writeString(info.getAddDate());
            parcel.writeString(String.valueOf(info.getId()));
            parcel.setDataPosition(0);
            return EquipmentAddSuccessBean.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
