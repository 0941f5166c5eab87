/*
 * Plain holder of two strings, code and msg, filled by field name when the answer's JSON is
 * parsed; a key missing from the JSON leaves its field null.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of yanzhengcode (Gson).
 */
public class YanZhengMaBean {

    private String code;
    private String msg;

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
}
