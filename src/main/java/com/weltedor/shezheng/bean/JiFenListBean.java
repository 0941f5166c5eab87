/*
 * Holds a HeaderBean with errorcode and errormsg beside a list of DataBean entries, each with
 * remark, integral and addTime strings. Status and message live in header, not at the top level.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of jifenList (Gson).
 */
public class JiFenListBean {

    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String remark;
        /**
         * integral and addTime are text; any summing or date sorting must parse them first, and
         * Gson leaves them null when a record lacks the key.
         */
        private String integral;
        private String addTime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    /**
     * This HeaderBean is a separate type from JiBingBaiKeNewBean.HeaderBean and adds errormsg.
     */
    public static class HeaderBean {

        private String errorcode;
        private String errormsg;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public String getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }
    }
}
