/*
 * Models the response that lists a user's devices. code and msg sit beside a data object that
 * holds two lists and three strings: key, secret and personSecret. Entries in userDeviceList carry
 * many fields: serial string, name, image, status strings, protocol, model and per-entry keys.
 * Entries in blueToothList carry only id, img and name. Callers reach both lists through getData
 * first, and Gson leaves any absent key null, so data, either list and every string can be null
 * and must be checked before use.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getUserDeviceList (Gson).
 */
public class UserSuperDeviceListBean {

    private String code;
    /**
     * Null when the response has no data key. Every accessor below hangs off this object.
     */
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
         * Kept separate from blueToothList, so an item appears only in whichever list the response
         * placed it in. Code that walks both lists must combine them itself.
         */
        private List<UserDeviceListBean> userDeviceList;
        private List<BlueToothListBean> blueToothList;
        /**
         * key, secret and personSecret are plain strings copied as received. Nothing here
         * validates or transforms them.
         */
        private String key;
        private String secret;
        private String personSecret;

        public List<UserDeviceListBean> getUserDeviceList() {
            return userDeviceList;
        }

        public void setUserDeviceList(List<UserDeviceListBean> userDeviceList) {
            this.userDeviceList = userDeviceList;
        }

        public List<BlueToothListBean> getBlueToothList() {
            return blueToothList;
        }

        public void setBlueToothList(List<BlueToothListBean> blueToothList) {
            this.blueToothList = blueToothList;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getPersonSecret() {
            return personSecret;
        }

        public void setPersonSecret(String personSecret) {
            this.personSecret = personSecret;
        }

        /**
         * A lighter entry with only id, img and name, which is a subset of the fields in
         * UserDeviceListBean. The two types share no parent, so a list of one type cannot hold the
         * other.
         */
        public static class BlueToothListBean {

            private String id;
            private String img;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

        /**
         * Flat record for one element of userDeviceList. Every field is a String, so a number or
         * boolean in the response is stored as its text form, and any comparison against a field
         * has to be made on text.
         */
        public static class UserDeviceListBean {

            private String sn;
            /**
             * isOrNoDev, isOrOffLine and isLowPower are Strings, not booleans. Testing them needs
             * an equals against a literal, and a null value means the key was missing.
             */
            private String isOrNoDev;
            private String eid;
            private String name;
            private String img;
            private String isOrOffLine;
            private String nodeType;
            /**
             * deviceProtocol, deviceModel and nodeType are free text. Nothing here restricts them
             * to a fixed set of values.
             */
            private String deviceProtocol;
            private String deviceModel;
            /**
             * productSecret, deviceSecret and deviceKey are stored on each entry, separately from
             * the key, secret and personSecret held on DataBean.
             */
            private String productSecret;
            private String deviceSecret;
            private String deviceKey;
            /**
             * purchaseAddress is kept as received, with no format check.
             */
            private String purchaseAddress;
            private String isLowPower;
            /**
             * This id is a String, unlike the long id of UserEquipmentBean, so converting between
             * the two needs parsing.
             */
            private String id;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getIsOrNoDev() {
                return isOrNoDev;
            }

            public void setIsOrNoDev(String isOrNoDev) {
                this.isOrNoDev = isOrNoDev;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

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

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getProductSecret() {
                return productSecret;
            }

            public void setProductSecret(String productSecret) {
                this.productSecret = productSecret;
            }

            public String getDeviceSecret() {
                return deviceSecret;
            }

            public void setDeviceSecret(String deviceSecret) {
                this.deviceSecret = deviceSecret;
            }

            public String getDeviceKey() {
                return deviceKey;
            }

            public void setDeviceKey(String deviceKey) {
                this.deviceKey = deviceKey;
            }

            public String getPurchaseAddress() {
                return purchaseAddress;
            }

            public void setPurchaseAddress(String purchaseAddress) {
                this.purchaseAddress = purchaseAddress;
            }

            public String getIsLowPower() {
                return isLowPower;
            }

            public void setIsLowPower(String isLowPower) {
                this.isLowPower = isLowPower;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public static class ImgListBean {

                private String isOrNo;
                private String identification;
                private String img;

                public String getIsOrNo() {
                    return isOrNo;
                }

                public void setIsOrNo(String isOrNo) {
                    this.isOrNo = isOrNo;
                }

                public String getIdentification() {
                    return identification;
                }

                public void setIdentification(String identification) {
                    this.identification = identification;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
