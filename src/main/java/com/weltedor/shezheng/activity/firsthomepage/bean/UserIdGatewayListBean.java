/*
 * Holds the parsed getUserIdGatewayList answer: a code and msg string plus a list of entries, each
 * describing one item with its keys, serial number, image and name. Gson fills each field from the
 * JSON key of the same name, so renaming a field breaks that mapping.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of getUserIdGatewayList (Gson).
 */
public class UserIdGatewayListBean {

    private String code;
    /**
     * Null when the answer has no data key; an empty JSON array gives an empty list.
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

    /**
     * One element of data; every field is a String and stays null when its key is absent from that
     * element.
     */
    public static class DataBean {

        private String deviceKey;
        private String deviceSecret;
        private String productSecret;
        private String sn;
        private String img;
        private String name;

        public String getDeviceKey() {
            return deviceKey;
        }

        public void setDeviceKey(String deviceKey) {
            this.deviceKey = deviceKey;
        }

        public String getDeviceSecret() {
            return deviceSecret;
        }

        public void setDeviceSecret(String deviceSecret) {
            this.deviceSecret = deviceSecret;
        }

        public String getProductSecret() {
            return productSecret;
        }

        public void setProductSecret(String productSecret) {
            this.productSecret = productSecret;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
