/*
 * Holds an imei, a name and a mobileNo as strings, with no checks. Its fields match SosSettingBean
 * one for one, yet the two types are unrelated.
 */
package com.weltedor.shezheng.watch.bean;

public class JiaiWatchUserModel {
    private String imei;
    private String name;
    private String mobileNo;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
