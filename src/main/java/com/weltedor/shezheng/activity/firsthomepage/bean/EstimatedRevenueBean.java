/*
 * Holds the reply to a revenue request as plain fields. code and msg carry the status, and data
 * nests one DataBean with the figures. Every value, amounts included, is kept as a String. Nothing
 * is parsed or checked here, and any field the reply leaves out stays null.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

/**
 * Answer of estimatedRevenue (Gson).
 */
public class EstimatedRevenueBean {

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

    /**
     * Groups the month-labelled amounts with price, priceCount and describe, all as text. A caller
     * that needs arithmetic must parse these Strings first. Parsing null or an empty string
     * throws, so each value needs a guard before it is used as a number.
     */
    public static class DataBean {

        private String describe;
        private String lastMonthPrice;
        private String price;
        private String priceCount;
        private String thisMonthPrice;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getLastMonthPrice() {
            return lastMonthPrice;
        }

        public void setLastMonthPrice(String lastMonthPrice) {
            this.lastMonthPrice = lastMonthPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceCount() {
            return priceCount;
        }

        public void setPriceCount(String priceCount) {
            this.priceCount = priceCount;
        }

        public String getThisMonthPrice() {
            return thisMonthPrice;
        }

        public void setThisMonthPrice(String thisMonthPrice) {
            this.thisMonthPrice = thisMonthPrice;
        }
    }
}
