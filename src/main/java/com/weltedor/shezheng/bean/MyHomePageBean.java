/*
 * Holds a status code and message string alongside one nested DataBean record of ten string
 * properties, each exposed through a plain getter and setter pair. Nothing is computed or
 * validated: values set through a setter come back unchanged from the matching getter. Every field
 * starts null until set, so readers must null-check both data and each of its fields.
 */
package com.weltedor.shezheng.bean;

public class MyHomePageBean {

    /**
     * Kept as a String rather than a number, so callers compare it as text, and an unset code
     * reads as null, not zero.
     */
    private String code;
    private String msg;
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

    /**
     * Static, so it can be created on its own without an outer MyHomePageBean instance; the outer
     * data field stays null until setData is called.
     */
    public static class DataBean {

        /**
         * Every field here is a String with no parsing or range check, so a caller that needs a
         * number or a time from one must convert it and handle null or malformed text itself.
         */
        private String experienceCard;
        private String sysNews;
        private String userImage;
        private String vipTime;
        private String userNews;
        private String toBeShipped;
        private String noPayOrder;
        private String userName;
        private String tiBeReceive;
        private String yesOrNo;

        public String getSysNews() {
            return sysNews;
        }

        public void setSysNews(String sysNews) {
            this.sysNews = sysNews;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public String getUserNews() {
            return userNews;
        }

        public void setUserNews(String userNews) {
            this.userNews = userNews;
        }

        public String getToBeShipped() {
            return toBeShipped;
        }

        public void setToBeShipped(String toBeShipped) {
            this.toBeShipped = toBeShipped;
        }

        public String getNoPayOrder() {
            return noPayOrder;
        }

        public void setNoPayOrder(String noPayOrder) {
            this.noPayOrder = noPayOrder;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getExperienceCard() {
            return experienceCard;
        }

        public void setExperienceCard(String experienceCard) {
            this.experienceCard = experienceCard;
        }

        /**
         * Accessor names follow the fields exactly, including tiBeReceive and yesOrNo, so renaming
         * a field without its getter and setter breaks the pairing that property-based tools rely
         * on.
         */
        public String getTiBeReceive() {
            return tiBeReceive;
        }

        public void setTiBeReceive(String tiBeReceive) {
            this.tiBeReceive = tiBeReceive;
        }

        public String getYesOrNo() {
            return yesOrNo;
        }

        public void setYesOrNo(String yesOrNo) {
            this.yesOrNo = yesOrNo;
        }
    }
}
