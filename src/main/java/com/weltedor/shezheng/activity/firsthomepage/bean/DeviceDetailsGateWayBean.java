/*
 * Models the reply as a code and message next to a DataBean. DataBean pairs a DeviceDetailsBean
 * with three string fields: key, personSecret and secret. DeviceDetailsBean holds nodeType,
 * deviceProtocol, deviceCode, deviceModel, img, isOrOffLine, funcationType and name, all as
 * strings. Gson fills fields by name, so the spellings isOrOffLine and funcationType must match
 * the reply's keys exactly.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

/**
 * Answer of getDeviceDetails (Gson).
 */
public class DeviceDetailsGateWayBean {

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
         * Null when the reply omits deviceDetails, so reading any device field needs this check
         * first.
         */
        private DeviceDetailsBean deviceDetails;
        /**
         * These three values are stored and returned as given. Nothing here masks, checks or
         * clears them, so they stay in memory as long as the bean does.
         */
        private String key;
        private String personSecret;
        private String secret;

        public DeviceDetailsBean getDeviceDetails() {
            return deviceDetails;
        }

        public void setDeviceDetails(DeviceDetailsBean deviceDetails) {
            this.deviceDetails = deviceDetails;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getPersonSecret() {
            return personSecret;
        }

        public void setPersonSecret(String personSecret) {
            this.personSecret = personSecret;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        /**
         * Static nested, so Gson can create it on its own. Every field is a string, so flags and
         * types have to be compared as text.
         */
        public static class DeviceDetailsBean {

            private String nodeType;
            private String deviceProtocol;
            /**
             * Kept as text, so leading zeros or letters come through unchanged.
             */
            private String deviceCode;
            private String deviceModel;
            /**
             * Kept exactly as received; nothing here loads it.
             */
            private String img;
            /**
             * A string, not a boolean, so its value must be compared as text; a missing key leaves
             * it null.
             */
            private String isOrOffLine;
            private String funcationType;
            private String name;

            public String getNodeType() {
                return nodeType;
            }

            public void setNodeType(String nodeType) {
                this.nodeType = nodeType;
            }

            public String getDeviceProtocol() {
                return deviceProtocol;
            }

            public void setDeviceProtocol(String deviceProtocol) {
                this.deviceProtocol = deviceProtocol;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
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

            public String getFuncationType() {
                return funcationType;
            }

            public void setFuncationType(String funcationType) {
                this.funcationType = funcationType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
