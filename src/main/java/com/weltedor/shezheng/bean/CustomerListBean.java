/*
 * Holds a reply made of a status code, a message and a list of customer records. Each record gives
 * an id, a name, a hospital with its level, a department and a title. Every field is a String,
 * including the id and the level, so numeric values arrive as text and parsing is left to the
 * caller.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getCustomerInformationList (Gson).
 */
public class CustomerListBean {

    /**
     * The data list is not checked against this status, so a reply can leave data null or empty
     * whatever the code says.
     */
    private String code;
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

        /**
         * The id is kept as text, and records that share an id stay as separate entries in the
         * list.
         */
        private String id;
        private String customerName;
        private String hospital;
        /**
         * The level is a string held beside the hospital name, not a number.
         */
        private String hospitalLevel;
        private String department;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getHospitalLevel() {
            return hospitalLevel;
        }

        public void setHospitalLevel(String hospitalLevel) {
            this.hospitalLevel = hospitalLevel;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
