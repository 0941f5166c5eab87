/*
 * Carries six string fields about an added piece of equipment and implements Android Parcelable so
 * it can be passed in an Intent or Bundle. writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentAddSuccessBean implements Parcelable {
    private String sn;
    private String describe;
    private String picture;
    private String equipmentName;
    private String addDate;
    private String equipmentid;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }

    /**
     * Reads must follow writeToParcel's order exactly. A new field has to be added at the same
     * position in both methods, or values shift into the wrong fields.
     */
    protected EquipmentAddSuccessBean(Parcel in) {
        sn = in.readString();
        describe = in.readString();
        picture = in.readString();
        equipmentName = in.readString();
        addDate = in.readString();
        equipmentid = in.readString();
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild instances; newArray returns
     * an array of nulls of the given size.
     */
    public static final Creator<EquipmentAddSuccessBean> CREATOR = new Creator<EquipmentAddSuccessBean>() {
        @Override
        public EquipmentAddSuccessBean createFromParcel(Parcel in) {
            return new EquipmentAddSuccessBean(in);
        }

        @Override
        public EquipmentAddSuccessBean[] newArray(int size) {
            return new EquipmentAddSuccessBean[size];
        }
    };

    /**
     * Returns 0 because the bean writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sn);
        dest.writeString(describe);
        dest.writeString(picture);
        dest.writeString(equipmentName);
        dest.writeString(addDate);
        dest.writeString(equipmentid);
    }
}
