/*
 * Mirrors a reply that has a header, with an error code and an error message, and a data list.
 * Each data entry holds a list of values, and each value carries one content string. A caller
 * reaches a text through getData(), then getValue(), then getContent(). Any step may return null,
 * because no field here has a default.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of communityNews (Gson).
 */
public class CoummunityNewsBean {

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

        /**
         * One data entry can carry several value items, so texts are nested two lists deep.
         */
        private List<ValueBean> value;

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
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
}
