/* Stand-in for the AMap search SDK (service, not served by any registry): one place found by a search, passed through intents; toString() is its name. */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

import java.util.ArrayList;
import java.util.List;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeDes;
    private String tel;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String adName;
    private String adCode;
    private int distance = -1;
    private List<Photo> photos = new ArrayList<>();

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getTypeDes() { return typeDes; }
    public void setTypeDes(String typeDes) { this.typeDes = typeDes; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    /** Metres from the search centre, -1 when the search had none. */
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public List<Photo> getPhotos() { return photos; }
    public void setPhotos(List<Photo> photos) { this.photos = photos; }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeDes);
        dest.writeString(tel);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(adName);
        dest.writeString(adCode);
        dest.writeInt(distance);
        dest.writeInt(photos.size());
        for (Photo photo : photos) {
            dest.writeString(photo.getTitle());
            dest.writeString(photo.getUrl());
        }
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString());
            item.typeDes = in.readString();
            item.tel = in.readString();
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.cityCode = in.readString();
            item.adName = in.readString();
            item.adCode = in.readString();
            item.distance = in.readInt();
            for (int n = in.readInt(); n > 0; n--) {
                item.photos.add(new Photo(in.readString(), in.readString()));
            }
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
