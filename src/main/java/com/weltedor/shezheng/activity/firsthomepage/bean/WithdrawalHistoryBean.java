/*
 * Holds the parsed getWithdrawalRecord answer as two levels. data is a list of groups, each with a
 * date string and its own list of records. Each record has a takeoutTime and a takeoutMoney
 * string. Gson fills every field from the JSON key of the same name.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of getWithdrawalRecord (Gson).
 */
public class WithdrawalHistoryBean {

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
     * One group of the answer: the date string and the records under it.
     */
    public static class DataBean {

        private String date;
        /**
         * Null when the group has no such key; the field name must stay exactly as spelled for
         * Gson to match it.
         */
        private List<TwzaiWithdrawdepositDOListBean> twzaiWithdrawdepositDOList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TwzaiWithdrawdepositDOListBean> getTwzaiWithdrawdepositDOList() {
            return twzaiWithdrawdepositDOList;
        }

        public void setTwzaiWithdrawdepositDOList(List<TwzaiWithdrawdepositDOListBean> twzaiWithdrawdepositDOList) {
            this.twzaiWithdrawdepositDOList = twzaiWithdrawdepositDOList;
        }

        /**
         * One record; takeoutMoney is a String, so totals need parsing first.
         */
        public static class TwzaiWithdrawdepositDOListBean {

            private String takeoutTime;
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
