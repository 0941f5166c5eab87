/* Stand-in for the AMap search SDK (service, not served by any registry): one input tip (a place), passed through intents. */
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String poiID;
    private String name;
    private String address;
    private String district;
    private String adcode;
    private String typeCode;
    private LatLonPoint point;

    public Tip(String poiID, String name, String address, String district, String adcode, String typeCode, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
        this.district = district;
        this.adcode = adcode;
        this.typeCode = typeCode;
        this.point = point;
    }

    public String getPoiID() { return poiID; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
    public String getTypeCode() { return typeCode; }
    public LatLonPoint getPoint() { return point; }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(district);
        dest.writeString(adcode);
        dest.writeString(typeCode);
        dest.writeParcelable(point, flags);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
