/*
 * Holds a reply whose data is a list of entries, each carrying a single name string,
 * funcationName, beside the usual code and msg status fields.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of fourHighList (Gson).
 */
public class FourHighListBean {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Entry with one field. Nothing here checks the reply, so a null element or a null
     * funcationName can reach callers.
     */
    public static class DataBean {

        private String funcationName;

        public String getFuncationName() {
            return funcationName;
        }

        public void setFuncationName(String funcationName) {
            this.funcationName = funcationName;
        }
    }
}
