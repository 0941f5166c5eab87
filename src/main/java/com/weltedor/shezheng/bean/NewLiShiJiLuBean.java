/*
 * Gson fills a code, a message and a list of records. Each record names a user and a type and
 * carries the measurement fields sys, dia, heart, milliliter and ox plus a time, all as strings.
 * Any key missing from a record's JSON object leaves that field null. Both levels implement
 * Serializable, so the list can pass through Java serialization.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of lishijilulist (Gson).
 */
public class NewLiShiJiLuBean implements Serializable {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, or serializing the outer bean with a filled list throws
     * NotSerializableException at the first record.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String userName;
        private String typeName;
        private String sys;
        private String dia;
        private String heart;
        /**
         * Measurement values are plain strings, so callers parse them and must expect null or
         * non-numeric text.
         */
        private String milliliter;
        private String ox;
        /**
         * Raw time text, never parsed here.
         */
        private String dateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSys() {
            return sys;
        }

        public void setSys(String sys) {
            this.sys = sys;
        }

        public String getDia() {
            return dia;
        }

        public void setDia(String dia) {
            this.dia = dia;
        }

        public String getHeart() {
            return heart;
        }

        public void setHeart(String heart) {
            this.heart = heart;
        }

        public String getMilliliter() {
            return milliliter;
        }

        public void setMilliliter(String milliliter) {
            this.milliliter = milliliter;
        }

        public String getOx() {
            return ox;
        }

        public void setOx(String ox) {
            this.ox = ox;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
