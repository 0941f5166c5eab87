/*
 * Holds a reply of status code, message and a nested data object with one dataid text field.
 * Reading the id takes getData().getDataid(), which throws a NullPointerException when data was
 * absent, so check data first.
 */
package com.weltedor.shezheng.bean;

public class ShouDongJianCeBean {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String dataid;

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }
    }
}
