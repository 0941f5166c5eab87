/*
 * Models the hongdian reply, which unlike the code/msg beans here splits its status into a
 * HeaderBean holding errorcode and errormsg, and puts its payload in a DataBean. Gson binds each
 * field by exact key name.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of hongdian (Gson).
 */
public class MessageHongDianBean {

    /**
     * Status is read here rather than from a top-level code field; null if the reply lacks a
     * header object.
     */
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        /**
         * sysNews and userNews are separate Strings, each null when its key is absent; they are
         * kept as text and read independently.
         */
        private String sysNews;
        private String userNews;

        public String getSysNews() {
            return sysNews;
        }

        public void setSysNews(String sysNews) {
            this.sysNews = sysNews;
        }

        public String getUserNews() {
            return userNews;
        }

        public void setUserNews(String userNews) {
            this.userNews = userNews;
        }
    }
}
