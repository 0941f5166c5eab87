/*
 * Models the qindaoCount reply as a status code and message plus a DataBean with a list of date
 * strings, several counters and a group of independent Strings. Gson binds each field by its exact
 * name, so key spellings such as continuecont are part of what the JSON must match. Counters
 * arrive as Strings and must be parsed by whoever needs them as numbers.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of qindaoCount (Gson).
 */
public class LianXuQianDaoBean {

    private String code;
    private String msg;
    /**
     * Declared after msg, but Gson matches fields by name, so declaration order has no effect on
     * parsing.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Date strings in the order the JSON array lists them; null rather than empty when the key
         * is missing.
         */
        private List<String> date;
        /**
         * continuecont and allCount are counts kept as text, and Integer.parseInt throws on null
         * or an empty string, so guard before converting.
         */
        private String continuecont;
        private String allCount;
        private String type;
        private String userIntegral;
        /**
         * moments, wechat, qqFriend and microblogging are read independently of one another, and
         * any of them is null when its key is missing from the reply.
         */
        private String moments;
        private String wechat;
        private String qqFriend;
        private String microblogging;
        private String describe;

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        public String getContinuecont() {
            return continuecont;
        }

        public void setContinuecont(String continuecont) {
            this.continuecont = continuecont;
        }

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public String getMoments() {
            return moments;
        }

        public void setMoments(String moments) {
            this.moments = moments;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getQqFriend() {
            return qqFriend;
        }

        public void setQqFriend(String qqFriend) {
            this.qqFriend = qqFriend;
        }

        public String getMicroblogging() {
            return microblogging;
        }

        public void setMicroblogging(String microblogging) {
            this.microblogging = microblogging;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
