/*
 * Holds the decoded getReportInfoTime reply: a status code, a message and a list of time and key
 * pairs. Gson maps JSON keys to these field names, so renaming a field breaks decoding of that
 * value.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getReportInfoTime (Gson).
 */
public class SeasonTimeBean {

    private String code;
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
         * Both values stay as received text; no parsing or format check is done here.
         */
        private String time;
        private String key;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
