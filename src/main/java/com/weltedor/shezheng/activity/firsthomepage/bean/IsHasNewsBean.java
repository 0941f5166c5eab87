/*
 * Holds a news-count reply: code and msg carry the status, and data wraps a single newsCount
 * value.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

public class IsHasNewsBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Kept as text, so a caller must parse it before testing for a count above zero. A null
         * data or newsCount means the reply carried no count.
         */
        private String newsCount;

        public String getNewsCount() {
            return newsCount;
        }

        public void setNewsCount(String newsCount) {
            this.newsCount = newsCount;
        }
    }
}
