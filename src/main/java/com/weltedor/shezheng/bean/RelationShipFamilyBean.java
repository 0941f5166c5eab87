/*
 * Models a response with code and msg strings and a list of entries, each holding one call string.
 * Field order differs from the other beans here, which does not matter for key-based JSON mapping.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class RelationShipFamilyBean {
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String call;

        public String getCall() {
            return call;
        }

        public void setCall(String call) {
            this.call = call;
        }
    }
}
