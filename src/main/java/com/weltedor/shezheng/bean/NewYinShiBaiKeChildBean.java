/*
 * Models a response with a header carrying an error code and a top-level data array of type
 * entries, each a name and id pair as text. The header and the list are separate siblings, so the
 * error code can be read without touching the list, and either may be null when its key is
 * missing.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class NewYinShiBaiKeChildBean {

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

        private String wikipediaTypeName;
        private String wikipediaTypeId;

        public String getWikipediaTypeName() {
            return wikipediaTypeName;
        }

        public void setWikipediaTypeName(String wikipediaTypeName) {
            this.wikipediaTypeName = wikipediaTypeName;
        }

        public String getWikipediaTypeId() {
            return wikipediaTypeId;
        }

        public void setWikipediaTypeId(String wikipediaTypeId) {
            this.wikipediaTypeId = wikipediaTypeId;
        }
    }

    public static class HeaderBean {

        /**
         * Spelled errorcode in lower case, which is the JSON key read under default field naming.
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
