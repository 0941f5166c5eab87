/*
 * Holds a reply of three strings, code, msg and data; data is a flat String here, so any structure
 * inside it stays unparsed.
 */
package com.weltedor.shezheng.bean;

public class AddBluetoothDeviceBean {
    private String code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
