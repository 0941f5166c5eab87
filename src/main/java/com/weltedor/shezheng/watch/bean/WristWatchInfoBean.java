/*
 * Holds a reply in three layers: resultCode and msg at the top, a DataBean with its own code and a
 * content object, and a ContentBean with fallingAlarm, deviceMobileNo and imei strings.
 */
package com.weltedor.shezheng.watch.bean;

public class WristWatchInfoBean {
    private String resultCode;
    private DataBean data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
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
         * A second code, distinct from the outer resultCode; the two are set separately and may
         * disagree.
         */
        private String code;
        /**
         * Reaching the device fields takes getData().getContent(), and each step can be null.
         */
        private DataBean.ContentBean content;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public DataBean.ContentBean getContent() {
            return content;
        }

        public void setContent(DataBean.ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {
            /**
             * fallingAlarm is a String, not a boolean or an int, so a caller testing it must match
             * the exact text it holds.
             */
            private String fallingAlarm;
            private String deviceMobileNo;
            private String imei;

            public String getFallingAlarm() {
                return fallingAlarm;
            }

            public void setFallingAlarm(String fallingAlarm) {
                this.fallingAlarm = fallingAlarm;
            }

            public String getDeviceMobileNo() {
                return deviceMobileNo;
            }

            public void setDeviceMobileNo(String deviceMobileNo) {
                this.deviceMobileNo = deviceMobileNo;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }
        }
    }
}
