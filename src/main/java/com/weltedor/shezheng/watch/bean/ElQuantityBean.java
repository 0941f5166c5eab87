/*
 * Carries resultCode, data and msg as three strings. Data is plain text, so a numeric value must
 * be parsed by the caller, and unset fields stay null.
 */
package com.weltedor.shezheng.watch.bean;

public class ElQuantityBean {
    private String resultCode;
    private String data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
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
