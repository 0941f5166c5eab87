/*
 * Mirrors the reply in three levels: a code and a message around a list of DataBean, each pairing
 * a date string with its own list of TwzaiSettleaccountsDOListBean entries that hold a takeout
 * time and a takeout money. Gson matches JSON keys to these field names, so renaming a field
 * breaks the mapping.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of billSettlementList (Gson).
 */
public class BillListBean {

    private String code;
    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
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

        /**
         * The grouping text for the nested entries, kept as a string with no date parsing.
         */
        private String date;
        private List<TwzaiSettleaccountsDOListBean> twzaiSettleaccountsDOList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TwzaiSettleaccountsDOListBean> getTwzaiSettleaccountsDOList() {
            return twzaiSettleaccountsDOList;
        }

        public void setTwzaiSettleaccountsDOList(List<TwzaiSettleaccountsDOListBean> twzaiSettleaccountsDOList) {
            this.twzaiSettleaccountsDOList = twzaiSettleaccountsDOList;
        }

        public static class TwzaiSettleaccountsDOListBean {

            private String takeoutTime;
            /**
             * Kept as a string, so any sum over these amounts has to parse each value first.
             */
            private String takeoutMoney;

            public String getTakeoutTime() {
                return takeoutTime;
            }

            public void setTakeoutTime(String takeoutTime) {
                this.takeoutTime = takeoutTime;
            }

            public String getTakeoutMoney() {
                return takeoutMoney;
            }

            public void setTakeoutMoney(String takeoutMoney) {
                this.takeoutMoney = takeoutMoney;
            }
        }
    }
}
