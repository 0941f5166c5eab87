/*
 * Holds status code and message text, plus data typed as Object. Its runtime type depends on how
 * it was filled, so callers must check and cast before use.
 */
package com.weltedor.shezheng.bean;

public class ShouBiaoTypeBean {
    private String code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
