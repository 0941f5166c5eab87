/*
 * Holds a tag list reply that pairs a header holding errorcode and errormsg with data, a list of
 * entries that each carry one name.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class TagListBean {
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

    /**
     * One tag. Only its name is kept, so duplicate names stay as separate entries.
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A header type of its own, structurally like the other beans' HeaderBean classes but not
     * interchangeable with them.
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
