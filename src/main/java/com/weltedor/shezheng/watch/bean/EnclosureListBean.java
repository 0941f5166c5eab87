/*
 * Holds a reply whose status sits in code, not in resultCode as in DistanceBean, with a list of
 * DataBean entries in data. Each entry carries an id, a distance, an address, a name and
 * coordinates, all as strings.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class EnclosureListBean {
    private String code;
    /**
     * Null until set rather than empty, so a caller must check for null before looping; a missing
     * list and an empty one are different cases.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
         * id is a String, and so are lat, lon and distance, so numeric use needs parsing, which
         * fails on null or non-numeric text.
         */
        private String id;
        private String distance;
        private String encloAddress;
        private String encloName;
        private String lat;
        private String lon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getEncloAddress() {
            return encloAddress;
        }

        public void setEncloAddress(String encloAddress) {
            this.encloAddress = encloAddress;
        }

        public String getEncloName() {
            return encloName;
        }

        public void setEncloName(String encloName) {
            this.encloName = encloName;
        }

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
    }
}
