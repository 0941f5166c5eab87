/*
 * Holds a message and a code as strings with no data payload, so everything this reply tells the
 * caller is in these two fields.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of getIsVipInfo (Gson).
 */
public class IsVipBean {

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
