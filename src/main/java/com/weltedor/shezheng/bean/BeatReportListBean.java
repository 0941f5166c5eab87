/*
 * Holds a reply whose data is a list of entries, each pairing a dataString with a valueType
 * string.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getBeatReportList (Gson).
 */
public class BeatReportListBean {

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
         * dataString and valueType are both raw text; no conversion to numbers or enums happens in
         * this class.
         */
        private String dataString;
        private String valueType;

        public String getDataString() {
            return dataString;
        }

        public void setDataString(String dataString) {
            this.dataString = dataString;
        }

        public String getValueType() {
            return valueType;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }
    }
}
