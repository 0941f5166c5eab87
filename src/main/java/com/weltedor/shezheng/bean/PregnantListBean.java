/*
 * Models a response with code and msg strings and a list of entries, each pairing a trade category
 * with an id, both as text. The data list is null rather than empty when its key is missing, so a
 * caller should test it before iterating.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getCompleteInformationList (Gson).
 */
public class PregnantListBean {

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

    public static class DataBean {

        private String tradeCategory;
        private String id;

        public String getTradeCategory() {
            return tradeCategory;
        }

        public void setTradeCategory(String tradeCategory) {
            this.tradeCategory = tradeCategory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
