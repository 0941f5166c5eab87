/*
 * The outer class has no fields of its own. It only hosts the nested DataBean, which carries a
 * status string and a trade-category string.
 */
package com.weltedor.shezheng.bean;

public class DiseaseEchoBean {

    public static class DataBean {

        private String status;
        private String tradeCategory;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTradeCategory() {
            return tradeCategory;
        }

        public void setTradeCategory(String tradeCategory) {
            this.tradeCategory = tradeCategory;
        }
    }
}
