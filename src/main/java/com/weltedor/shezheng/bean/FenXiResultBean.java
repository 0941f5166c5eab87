/*
 * Holds an integer code with a list of DataBean entries, each carrying three text fields: pro,
 * disName and url.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class FenXiResultBean {
    /**
     * As a primitive int, code reads 0 until set, so 0 cannot be told apart from a value that was
     * never given.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean; it
     * is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String pro;
        private String disName;
        private String url;

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public String getDisName() {
            return disName;
        }

        public void setDisName(String disName) {
            this.disName = disName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
