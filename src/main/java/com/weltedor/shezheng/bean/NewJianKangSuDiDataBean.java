/*
 * Gson fills a header carrying an error code, then a list of entries, each with a title, click and
 * forward counts, an image URL and an id. Status lives in the header, not in a top-level code
 * field.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getWikipediaList (Gson).
 */
public class NewJianKangSuDiDataBean {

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

        private String title;
        private String click;
        /**
         * Counts are strings, so a JSON number arrives as its text and must be parsed before any
         * arithmetic.
         */
        private String forwardCount;
        private String imgUrl;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
         * The only status field, null when either the header or this key is absent.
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
