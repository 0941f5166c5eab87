/*
 * Holds a string code and a list of DataBean name and value pairs.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class InfectiouDiseaseReportBean {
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
         * value is text even when it looks numeric, so any sum or comparison built from it must
         * parse each entry and handle null first.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
