/*
 * Holds one address record as eight strings and implements Parcelable so it can be passed through
 * an Intent or Bundle. writeToParcel writes the fields in a fixed order, the Parcel constructor
 * reads them back in that same order, and CREATOR is what Android uses to rebuild instances.
 * Getters and setters do no checking.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {

    private String name;
    private String phone;
    private String address;
    /**
     * defaultAdress is a String, so whatever marks the default address is text, not a boolean.
     */
    private String defaultAdress;
    private String province;
    private String city;
    private String county;
    private String id;

    public AddressBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (name, phone, address, defaultAdress,
     * province, city, county, id); a new field has to be added at the same position in both, or
     * every later value lands in the wrong field. Null fields survive the round trip because
     * writeString accepts null and readString returns it.
     */
    protected AddressBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        defaultAdress = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        id = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, so renaming or
     * removing it makes reading an AddressBean from a Parcel fail.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(defaultAdress);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDefaultAdress() {
        return defaultAdress;
    }

    public void setDefaultAdress(String defaultAdress) {
        this.defaultAdress = defaultAdress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
