/*
 * Carries url, tips and remind strings and implements Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order, url then tips then remind, because a Parcel is read back by position.
 */
package com.weltedor.shezheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBindSuccessBean implements Parcelable {
    private String url;
    private String tips;
    private String remind;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public UserBindSuccessBean() {
    }

    /**
     * Reads must mirror the writes in writeToParcel; swapping two reads would put tips into url
     * and the reverse.
     */
    protected UserBindSuccessBean(Parcel in) {
        url = in.readString();
        tips = in.readString();
        remind = in.readString();
    }

    /**
     * Android looks this field up by name, so it must stay public static final and be called
     * CREATOR.
     */
    public static final Creator<UserBindSuccessBean> CREATOR = new Creator<UserBindSuccessBean>() {
        @Override
        public UserBindSuccessBean createFromParcel(Parcel in) {
            return new UserBindSuccessBean(in);
        }

        @Override
        public UserBindSuccessBean[] newArray(int size) {
            return new UserBindSuccessBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(tips);
        dest.writeString(remind);
    }
}
