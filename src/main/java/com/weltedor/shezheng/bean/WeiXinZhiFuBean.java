/*
 * Models a response split into a header, which holds only errorcode, and a data object, which
 * holds six strings: appid, mchId, prepayId, nonceStr, timeStamp and sign. Unlike most beans here,
 * it has no top-level code or msg. Any status check therefore goes through getHeader, which
 * returns null if the header key is absent.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of weixinpay (Gson).
 */
public class WeiXinZhiFuBean {

    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class HeaderBean {

        private String errorcode;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }
    }

    /**
     * All six values are kept exactly as received. Nothing here checks that they are present or
     * consistent with each other.
     */
    public static class DataBean {

        private String appid;
        private String mchId;
        private String prepayId;
        private String nonceStr;
        /**
         * timeStamp is a String, so a numeric value in the response is kept as its text form and
         * passed on unchanged.
         */
        private String timeStamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
