/*
 * Carries resultCode and msg plus data as a list of plain strings. The strings are not parsed
 * here, and data stays null until set.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class TraTimeBean {
    private String resultCode;
    private List<String> data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
