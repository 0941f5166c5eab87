/*
 * Holds a status answer made of a code and a message, both strings with no checks on their values.
 */
package com.weltedor.shezheng.bean;

public class NewCreateUserBean {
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
