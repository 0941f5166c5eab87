/*
 * Carries only a code and a msg string, using code rather than resultCode; both stay null until
 * set.
 */
package com.weltedor.shezheng.watch.bean;

public class EnclosureRemoveBean {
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
