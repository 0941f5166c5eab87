/*
 * Holds a reply with a status code, a message and a list of entries, each pairing a trade category
 * with a status string. DiseaseEchoBean.DataBean has the same two fields, but the two are separate
 * types, so a list of one cannot be used as a list of the other.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getCompleteInformationList (Gson).
 */
public class DiseaseCheckBean {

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

        private String tradeCategory;
        /**
         * The status is kept as text, and this class gives no meaning to any of its values.
         */
        private String status;

        public String getTradeCategory() {
            return tradeCategory;
        }

        public void setTradeCategory(String tradeCategory) {
            this.tradeCategory = tradeCategory;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
