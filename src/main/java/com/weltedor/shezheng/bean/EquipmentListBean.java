/*
 * Holds one equipment entry as four strings: an id, a type name, a device name and a picture
 * reference. Unlike EquipmentDetailBean, this type is not Parcelable, so it cannot be put into a
 * Bundle as it stands.
 */
package com.weltedor.shezheng.bean;

public class EquipmentListBean {
    private String id;
    private String equipmentTypeName;
    private String devicename;
    private String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
