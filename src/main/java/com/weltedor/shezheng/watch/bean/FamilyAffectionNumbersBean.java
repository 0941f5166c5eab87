/*
 * Holds a reply with its status in code, a msg, and a list of DataBean entries. Each entry holds
 * an id, a familyName, a mobile number and a deviceCode, all as strings.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class FamilyAffectionNumbersBean {
    private String code;
    /**
     * Stays null until set, so a caller looping over it must check for null first.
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
        private String id;
        private String familyName;
        /**
         * mobile is kept exactly as given; PhoneUtils.checkMobile is not applied here, so any
         * string, including null, can sit in this field.
         */
        private String mobile;
        private String deviceCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }
    }
}
