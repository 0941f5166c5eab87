/*
 * Holds a reply whose data is a nested object carrying one dataid text value, read as
 * getData().getDataid().
 */
package com.weltedor.shezheng.bean;

public class SaveReportBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * When data is missing, the outer getter returns null, so callers must check it before reading
     * dataid.
     */
    public static class DataBean {
        private String dataid;

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }
    }
}
