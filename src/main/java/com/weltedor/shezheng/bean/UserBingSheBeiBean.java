/*
 * Holds a code, a msg and one data object whose abddlist is a list of entries that declare no
 * fields.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class UserBingSheBeiBean {
    private String code;
    private String msg;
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
        private List<AbddlistBean> abddlist;

        public List<AbddlistBean> getAbddlist() {
            return abddlist;
        }

        public void setAbddlist(List<AbddlistBean> abddlist) {
            this.abddlist = abddlist;
        }

        /**
         * With no fields declared, an element keeps no values of its own; callers can learn only
         * how many entries the list holds.
         */
        public static class AbddlistBean {
        }
    }
}
