package com.weltedor.shezheng.bean;

public class EquipmentDetailBean {
    private String id;
    private String devicename;
    private String bindbescriptor;
    private String picture;
    private String notes;
    private String contentDetailed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getBindbescriptor() {
        return bindbescriptor;
    }

    public void setBindbescriptor(String bindbescriptor) {
        this.bindbescriptor = bindbescriptor;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getContentDetailed() {
        return contentDetailed;
    }

    public void setContentDetailed(String contentDetailed) {
        this.contentDetailed = contentDetailed;
    }
}
