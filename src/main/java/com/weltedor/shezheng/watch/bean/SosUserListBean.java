/*
 * Holds a reply with resultCode, msg and a list of DataBean entries, each pairing a familyName
 * with a mobile string.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class SosUserListBean {
    private String resultCode;
    /**
     * Null until set, not empty, so check it before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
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
        private String familyName;
        /**
         * mobile is stored exactly as given, spaces or dashes included, because nothing here
         * normalizes it.
         */
        private String mobile;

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
    }
}
