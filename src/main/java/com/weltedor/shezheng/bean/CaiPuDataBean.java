/*
 * Models a reply with a header, whose errorcode string carries the status, and a list of DataBean
 * entries describing menu items by name, click count, forward count, main URL and id. Status sits
 * in header rather than in a top-level code field. Counts are strings, so they must be parsed
 * before numeric comparison.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class CaiPuDataBean {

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

        private String menuName;
        /**
         * click and forwardCount hold counts as text; sorting them as strings puts "10" before
         * "9".
         */
        private String click;
        private String forwardCount;
        private String mainUrl;
        private String id;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(String forwardCount) {
            this.forwardCount = forwardCount;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class HeaderBean {

        /**
         * errorcode is the only header field; there is no message field to read alongside it.
         */
        private String errorcode;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }
    }
}
