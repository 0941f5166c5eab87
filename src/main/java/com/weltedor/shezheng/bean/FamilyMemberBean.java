/*
 * Holds five details of a family member as strings. It implements Parcelable, so instances can be
 * passed between Android components, and WheelItem, so a picker can list them. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, from name first to
 * userId last. Changing one order without the other would put values into the wrong fields.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.weltedor.shezheng.wheelUtil.entity.WheelItem;

/** A family member; the member pickers (SinglePicker) show its name. */
public class FamilyMemberBean implements Parcelable, WheelItem {

    private String name;
    private String sex;
    private String dateofbirth;
    private String gravida;
    private String userId;

    /**
     * This empty constructor is for filling an instance field by field through the setters.
     */
    public FamilyMemberBean() {
    }

    protected FamilyMemberBean(Parcel in) {
        name = in.readString();
        sex = in.readString();
        dateofbirth = in.readString();
        gravida = in.readString();
        userId = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild members from a Parcel, and newArray
     * creates typed arrays of them.
     */
    public static final Creator<FamilyMemberBean> CREATOR = new Creator<FamilyMemberBean>() {
        @Override
        public FamilyMemberBean createFromParcel(Parcel in) {
            return new FamilyMemberBean(in);
        }

        @Override
        public FamilyMemberBean[] newArray(int size) {
            return new FamilyMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(dateofbirth);
        dest.writeString(gravida);
        dest.writeString(userId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getGravida() {
        return gravida;
    }

    public void setGravida(String gravida) {
        this.gravida = gravida;
    }

    /**
     * userId has no setter. Within this class, it is assigned only when an instance is rebuilt
     * from a Parcel.
     */
    public String getUserId() {
        return userId;
    }
}
