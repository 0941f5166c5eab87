/*
 * Models an order detail response: code and msg strings with a data object holding state, order
 * price and a list of gift commodities, each a price and duration as text. Unlike OrderBean, none
 * of these classes implements Serializable.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of oderDetail (Gson).
 */
public class OrderDetailsBean {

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

        private String state;
        /**
         * Spelled orderPrice here with a capital P, so it maps a different key from OrderBean's
         * orderprice.
         */
        private String orderPrice;
        private List<CommodityGiftsBean> commodityGifts;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public List<CommodityGiftsBean> getCommodityGifts() {
            return commodityGifts;
        }

        public void setCommodityGifts(List<CommodityGiftsBean> commodityGifts) {
            this.commodityGifts = commodityGifts;
        }

        public static class CommodityGiftsBean {

            /**
             * Both values stay strings. A caller summing gift prices must parse each one and
             * handle a null list, null entry or null price first.
             */
            private String price;
            private String duration;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
