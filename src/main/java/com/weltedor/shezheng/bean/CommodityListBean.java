/*
 * Models a reply of code and msg with a DataBean holding a list of time entries; each time entry
 * has an id and a list of gift entries with id, price, name, img and falsePrice. Reaching a gift
 * takes getData().getCommodityTimeList().get(i).getGiftName().get(j). Every value, prices
 * included, is a String, so arithmetic needs parsing first and nothing checks the format.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getCommodityList (Gson).
 */
public class CommodityListBean {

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

        private List<CommodityTimeListBean> commodityTimeList;

        public List<CommodityTimeListBean> getCommodityTimeList() {
            return commodityTimeList;
        }

        public void setCommodityTimeList(List<CommodityTimeListBean> commodityTimeList) {
            this.commodityTimeList = commodityTimeList;
        }

        public static class CommodityTimeListBean {

            private String id;
            /**
             * A List, so one time entry can hold several gifts or none.
             */
            private List<GiftNameBeanX> giftName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<GiftNameBeanX> getGiftName() {
                return giftName;
            }

            public void setGiftName(List<GiftNameBeanX> giftName) {
                this.giftName = giftName;
            }

            public static class GiftNameBeanX {

                private String id;
                /**
                 * price and falsePrice are both text; Double.parseDouble("12.50") gives 12.5, but
                 * null or empty input throws, so check before converting.
                 */
                private String price;
                private String name;
                /**
                 * img is stored as received; nothing here loads or validates it.
                 */
                private String img;
                private String falsePrice;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getFalsePrice() {
                    return falsePrice;
                }

                public void setFalsePrice(String falsePrice) {
                    this.falsePrice = falsePrice;
                }
            }
        }
    }
}
