/*
 * Holds a header that carries only an error code, and a list of DataBean that each carry one
 * articleType string.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class CommunityTypeBean {
    private HeaderBean header;
    /**
     * Null when never set; an empty list means there are no types.
     */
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
        private String articleType;

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }
    }

    public static class HeaderBean {
        /**
         * The header keeps only an error code and has no message field.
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
