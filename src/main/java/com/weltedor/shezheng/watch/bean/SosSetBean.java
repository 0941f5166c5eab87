/*
 * Carries only a resultCode and a msg string, with no payload; both stay null until set.
 */
package com.weltedor.shezheng.watch.bean;

public class SosSetBean {
    private String resultCode;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
