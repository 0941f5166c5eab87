/*
 * Holds a code, a message and a list of DataBean entries that each pair a diseaseType with a name,
 * all as strings.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of healthDataManagement (Gson).
 */
public class HealthDataManagementBean {

    private String code;
    /**
     * Gson fills the list in the order of the JSON array; the field stays null when the key is
     * absent.
     */
    private List<DataBean> data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String diseaseType;
        private String name;

        public String getDiseaseType() {
            return diseaseType;
        }

        public void setDiseaseType(String diseaseType) {
            this.diseaseType = diseaseType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
