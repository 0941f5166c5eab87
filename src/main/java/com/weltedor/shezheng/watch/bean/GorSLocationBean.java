/*
 * Plain holder of string fields for one location record: SIM, user and display names, state,
 * latitude and longitude, distance, building info and two time values. Each field is exposed
 * through a getter and setter pair with no conversion or checks.
 */
package com.weltedor.shezheng.watch.bean;

public class GorSLocationBean {
    /**
     * Coordinates and distance are kept as strings, so callers parse them before any arithmetic;
     * every field stays null until its setter is called.
     */
    private String insSim,locationTime,state,userName,lat,lon,distance,name,localInfoBuildInfo;

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    /**
     * Declared apart from the other fields but used the same way through getRealTime and
     * setRealTime; it is a separate value from locationTime.
     */
    private String realTime;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocalInfoBuildInfo() {
        return localInfoBuildInfo;
    }

    public void setLocalInfoBuildInfo(String localInfoBuildInfo) {
        this.localInfoBuildInfo = localInfoBuildInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInsSim() {
        return insSim;
    }

    public void setInsSim(String insSim) {
        this.insSim = insSim;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
