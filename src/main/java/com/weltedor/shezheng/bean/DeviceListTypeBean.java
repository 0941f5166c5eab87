package com.weltedor.shezheng.bean;

import java.util.List;

public class DeviceListTypeBean {
    private String typeId;
    private String id;
    private String eid;
    private String sn;
    private String addDate;
    private String equipmentName;
    private String userId;
    private String status;
    private List<PresslistBean> presslist;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PresslistBean> getPresslist() {
        return presslist;
    }

    public void setPresslist(List<PresslistBean> presslist) {
        this.presslist = presslist;
    }
}
