/*
 * Holds a reply with resultCode, msg and a list of DataBean points, each with lat, lon, an address
 * and a createTime, all as strings.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class TrackPlayBackBean {
    private String resultCode;
    /**
     * The list keeps whatever order it was given in, since nothing here sorts by createTime; it is
     * null until set.
     */
    private List<DataBean> data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Coordinates are strings, and Double.parseDouble throws on null or non-numeric text, so a
         * caller drawing a track must handle bad points.
         */
        private String lat;
        private String lon;
        private String encloAddress;
        private String createTime;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getEncloAddress() {
            return encloAddress;
        }

        public void setEncloAddress(String encloAddress) {
            this.encloAddress = encloAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
