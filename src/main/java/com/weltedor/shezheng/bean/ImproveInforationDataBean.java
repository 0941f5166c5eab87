/*
 * Holds code, data and msg as three strings, each null until set.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of perfectUserInfo (Gson).
 */
public class ImproveInforationDataBean {

    private String code;
    /**
     * data is plain text, so Gson accepts a string or number here but fails on an object or array.
     */
    private String data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
