/*
 * Holds the decoded specialRecharge reply: a status code, a message and a data object wrapping
 * combinationList. That list holds entries of eight text fields each, two of them prices. Gson
 * matches keys to these field names, and the nested types are static, so they can be created
 * without an enclosing instance. Readers walk getData(), then getCombinationList(), then each
 * entry, checking for null at each level.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of specialRecharge (Gson).
 */
public class SpecialRechargeBean {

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
         * The getter returns the stored list itself. An empty reply array gives an empty list,
         * while a missing key leaves it null.
         */
        private List<CombinationListBean> combinationList;

        public List<CombinationListBean> getCombinationList() {
            return combinationList;
        }

        public void setCombinationList(List<CombinationListBean> combinationList) {
            this.combinationList = combinationList;
        }

        public static class CombinationListBean {

            private String name;
            private String describe;
            /**
             * price and currentPrice are two separate text values. Nothing here compares them or
             * derives one from the other, and any arithmetic needs parsing first, which fails on
             * null or non-numeric text.
             */
            private String price;
            private String img;
            private String id;
            private String content;
            /**
             * Kept as received text, with no trimming or formatting applied.
             */
            private String instructions;
            private String currentPrice;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }
        }
    }
}
