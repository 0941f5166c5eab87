/*
 * Holds a reply with resultCode and msg at the top and a DataBean inside it that carries a second
 * code string of its own.
 */
package com.weltedor.shezheng.watch.bean;

public class FamilyNumberDelBean {
    private String resultCode;
    private DataBean data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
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
         * Separate from the outer resultCode, so the two can differ; data itself is null when it
         * was never set.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
