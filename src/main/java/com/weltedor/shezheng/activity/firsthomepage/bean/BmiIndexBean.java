/*
 * Holds a code, a message and a nested DataBean with two strings, first and second. The bean only
 * stores these values and derives nothing from them.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

public class BmiIndexBean {
    private String code;
    private String msg;
    /**
     * Null until set, so reading first or second needs a check on getData first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String first;
        private String second;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }
    }
}
