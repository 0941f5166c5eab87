/*
 * Models an order list response: code and msg strings and a list of orders, each with prices,
 * state, membership name and time, unit, item name and a list of gift names. Both the outer class
 * and each order implement Serializable, so the whole structure can go through Java serialization.
 * Any field type added later must also be Serializable, or writing fails with
 * NotSerializableException.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of orderList (Gson).
 */
public class OrderBean implements Serializable {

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
     * Must stay Serializable along with the outer class, because serializing an OrderBean also
     * writes every element of its data list.
     */
    public static class DataBean implements Serializable {

        /**
         * originPrice and orderprice are separate text fields, and nothing here computes one from
         * the other or parses either.
         */
        private String originPrice;
        private String state;
        private String ordernum;
        private String vipName;
        private String vipTime;
        private String unit;
        private String infoname;
        /**
         * Holds several gift names per order as strings, and is null rather than empty when the
         * key is missing.
         */
        private List<String> giftName;
        private String orderprice;

        public String getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getInfoname() {
            return infoname;
        }

        public void setInfoname(String infoname) {
            this.infoname = infoname;
        }

        public List<String> getGiftName() {
            return giftName;
        }

        public void setGiftName(List<String> giftName) {
            this.giftName = giftName;
        }

        public String getOrderprice() {
            return orderprice;
        }

        public void setOrderprice(String orderprice) {
            this.orderprice = orderprice;
        }
    }
}
