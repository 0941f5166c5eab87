/*
 * Mirrors the answer in two parts: a header that carries only errorcode, and a list of entries
 * with six string fields each. Gson fills the fields by name, so each field name must match its
 * JSON key, and renaming a field silently leaves it null. Nothing is converted or checked here, so
 * callers read every value as the raw string that was sent.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getWikipediaList (Gson).
 */
public class YinShiDataBean {

    private HeaderBean header;
    /**
     * Null when the JSON has no data key; an empty JSON array gives an empty list, so callers must
     * handle both cases.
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

    /**
     * One list entry; all six values stay strings exactly as received.
     */
    public static class DataBean {

        private String wikipediaDescribe;
        /**
         * click and forwardCount are strings, not numbers, so a caller that counts or sorts by
         * them must parse them and handle a failed parse.
         */
        private String click;
        private String forwardCount;
        private String wikipediaImageurl;
        private String id;
        private String wikipediaName;

        public String getWikipediaDescribe() {
            return wikipediaDescribe;
        }

        public void setWikipediaDescribe(String wikipediaDescribe) {
            this.wikipediaDescribe = wikipediaDescribe;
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

        public String getWikipediaImageurl() {
            return wikipediaImageurl;
        }

        public void setWikipediaImageurl(String wikipediaImageurl) {
            this.wikipediaImageurl = wikipediaImageurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWikipediaName() {
            return wikipediaName;
        }

        public void setWikipediaName(String wikipediaName) {
            this.wikipediaName = wikipediaName;
        }
    }

    /**
     * Separate from the data entries; the header's errorcode is the only field read from the
     * header object.
     */
    public static class HeaderBean {

        private String errorcode;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }
    }
}
