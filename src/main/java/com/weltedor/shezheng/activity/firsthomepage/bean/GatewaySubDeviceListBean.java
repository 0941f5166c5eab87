/*
 * Models the reply that lists the devices behind a gateway. Status comes in code and msg. data is
 * a single DataBean holding two count strings and a list of DeviceDetailsListBean entries, one per
 * device. Each entry holds name, image, model, online and low-power values, plus sn and eid. Every
 * value is a String, and nothing converts or validates them, so callers compare the flags as text
 * and parse the counts themselves.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class GatewaySubDeviceListBean {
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

    public static class DataBean {
        /**
         * The counts arrive as text. Integer.parseInt on null or an empty string throws, so a
         * caller must guard these values before using them as numbers.
         */
        private String accessCount;
        private String onlineCount;
        private List<DeviceDetailsListBean> deviceDetailsList;

        public String getAccessCount() {
            return accessCount;
        }

        public void setAccessCount(String accessCount) {
            this.accessCount = accessCount;
        }

        public String getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(String onlineCount) {
            this.onlineCount = onlineCount;
        }

        public List<DeviceDetailsListBean> getDeviceDetailsList() {
            return deviceDetailsList;
        }

        public void setDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsList) {
            this.deviceDetailsList = deviceDetailsList;
        }

        /**
         * One device. List order is whatever the reply gives, and nothing here removes duplicates
         * or null elements.
         */
        public static class DeviceDetailsListBean {
            private String name;
            private String img;
            /**
             * The online state and the low-power state are Strings, not booleans, so any test
             * against them must compare text. A missing value reads as null.
             */
            private String isOrOffLine;
            private String isLowPower;
            private String deviceModel;
            private String sn;
            private String eid;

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

            public String getIsOrOffLine() {
                return isOrOffLine;
            }

            public void setIsOrOffLine(String isOrOffLine) {
                this.isOrOffLine = isOrOffLine;
            }

            public String getIsLowPower() {
                return isLowPower;
            }

            public void setIsLowPower(String isLowPower) {
                this.isLowPower = isLowPower;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }
        }
    }
}
