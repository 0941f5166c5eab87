/*
 * Holds one equipment record and lets Android pass it between components inside a Parcel. The
 * protected constructor reads the fields in the same order that writeToParcel writes them: id,
 * devicename, sn, addDate, picture. The platform calls CREATOR to rebuild single instances and
 * arrays.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEquipmentBean implements Parcelable {

    private long id;
    private String devicename;
    private String sn;
    private String addDate;
    private String picture;

    public UserEquipmentBean() {
    }

    /**
     * Rebuilds an instance from a Parcel by reading one long and then four strings. This order
     * must stay in step with writeToParcel, or later fields pick up the wrong values.
     */
    protected UserEquipmentBean(Parcel in) {
        id = in.readLong();
        devicename = in.readString();
        sn = in.readString();
        addDate = in.readString();
        picture = in.readString();
    }

    /**
     * Android looks up this static field by name when it unmarshals the class. newArray returns an
     * array of the given size, and every slot in it is null.
     */
    public static final Creator<UserEquipmentBean> CREATOR = new Creator<UserEquipmentBean>() {
        @Override
        public UserEquipmentBean createFromParcel(Parcel in) {
            return new UserEquipmentBean(in);
        }

        @Override
        public UserEquipmentBean[] newArray(int size) {
            return new UserEquipmentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(devicename);
        dest.writeString(sn);
        dest.writeString(addDate);
        dest.writeString(picture);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
