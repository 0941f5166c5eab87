/*
 * Holds a header with errorcode and a two-level list of strings, both filled by Gson from keys of
 * the same names; a missing key leaves its field null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of yonghuxieyi (Gson).
 */
public class YongHuXieYiBean {

    private HeaderBean header;
    /**
     * Each inner list is one JSON array of strings, taken as sent; nothing here fixes how many
     * strings a row holds.
     */
    private List<List<String>> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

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
