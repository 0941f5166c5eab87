/*
 * Holds a reply of a status code and a list of entries, each pairing disName with pro, both as
 * strings. There is no message field.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DiseasePercentageBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Pro is held as a string, so using it as a number for display or for sums means the
         * caller has to parse it first.
         */
        private String pro;
        private String disName;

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
    }
}
