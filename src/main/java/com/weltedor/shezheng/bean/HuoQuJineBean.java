/*
 * Holds a code, a message and one DataBean with a single orderPrice.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of vipdetails (Gson).
 */
public class HuoQuJineBean {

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
         * orderPrice is a string, so any amount arithmetic needs the caller to parse it, for
         * example into a BigDecimal; it is null when the key is absent.
         */
        private String orderPrice;

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }
    }
}
