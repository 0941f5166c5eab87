/*
 * Holds an int code and a list of DataBean entries that each hold one value string.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class JiBingReportBean {
    /**
     * Being a primitive, code is 0 until set and is never null.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
