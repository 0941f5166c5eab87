/*
 * Carries a reply made of a status code and one plain text data value; both start null and are
 * stored exactly as given.
 */
package com.weltedor.shezheng.bean;

public class SavaReportContextBean {
    private String code;
    private String data;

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
}
