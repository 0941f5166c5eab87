/*
 * Holds a list-shaped result: a code string, a message string and a List of DataBean entries, each
 * carrying six string fields. Accessors store and return values unchanged, without checks or
 * copies, so every field is null until set.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class SportsTypeListbean {

    private String code;
    private String msg;
    /**
     * Unlike the other beans here, data is a list; null means it was never set, an empty list
     * means it was set with no entries, and getData returns the stored list itself.
     */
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

        private String sportsName;
        private String sportsImg;
        private String sportsContent;
        private String sportType;
        private String sportCategory;
        /**
         * addHistory, like every other field here, is plain text with no parsing; callers decide
         * what its values mean.
         */
        private String addHistory;

        public String getSportsName() {
            return sportsName;
        }

        public void setSportsName(String sportsName) {
            this.sportsName = sportsName;
        }

        public String getSportsImg() {
            return sportsImg;
        }

        public void setSportsImg(String sportsImg) {
            this.sportsImg = sportsImg;
        }

        public String getSportsContent() {
            return sportsContent;
        }

        public void setSportsContent(String sportsContent) {
            this.sportsContent = sportsContent;
        }

        public String getSportType() {
            return sportType;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }

        public String getSportCategory() {
            return sportCategory;
        }

        public void setSportCategory(String sportCategory) {
            this.sportCategory = sportCategory;
        }

        public String getAddHistory() {
            return addHistory;
        }

        public void setAddHistory(String addHistory) {
            this.addHistory = addHistory;
        }
    }
}
