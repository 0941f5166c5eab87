/*
 * Holds equipment details as six strings and implements Parcelable, so an instance can be put into
 * an Intent or a Bundle and rebuilt on the other side. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The two must change
 * together: a field added to one but not the other shifts every later value.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentDetailBean implements Parcelable {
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

    /**
     * This empty constructor is for building an instance field by field through the setters.
     */
    public EquipmentDetailBean() {
    }

    protected EquipmentDetailBean(Parcel in) {
        id = in.readString();
        devicename = in.readString();
        bindbescriptor = in.readString();
        picture = in.readString();
        notes = in.readString();
        contentDetailed = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public and static
     * and keep the name CREATOR.
     */
    public static final Creator<EquipmentDetailBean> CREATOR = new Creator<EquipmentDetailBean>() {
        @Override
        public EquipmentDetailBean createFromParcel(Parcel in) {
            return new EquipmentDetailBean(in);
        }

        @Override
        public EquipmentDetailBean[] newArray(int size) {
            return new EquipmentDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both accept null, so a field that was never set travels as
        // null and comes back as null.
        dest.writeString(id);
        dest.writeString(devicename);
        dest.writeString(bindbescriptor);
        dest.writeString(picture);
        dest.writeString(notes);
        dest.writeString(contentDetailed);
    }
}
