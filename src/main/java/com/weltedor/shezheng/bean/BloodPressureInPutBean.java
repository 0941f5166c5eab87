/*
 * Carries a reply of code, msg and a DataBean holding one dataid string.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of manualInputReport (Gson).
 */
public class BloodPressureInPutBean {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
         * dataid is the only payload field; it is returned exactly as set, or null if never set.
         */
        private String dataid;

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }
    }
}
