/*
 * Gson fills a code and one data object holding a key, a secret and a person secret plus a list of
 * device entries. Each device entry carries display fields, state flags, its own key and secrets,
 * and a list of image entries, each with an identification, a marker string and an image. Every
 * flag is a string, not a boolean, so callers compare text rather than test truth. There is no
 * message field.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getUserBindDeviceList (Gson).
 */
public class NewUserBindDeviceBean {

    private String code;
    private DataBean data;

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

    /**
     * Groups account-level key values with the device list; both are filled in one parse, and each
     * field is null when its key is absent.
     */
    public static class DataBean {

        private String key;
        /**
         * Key and secret values are kept exactly as received; nothing here transforms or checks
         * them.
         */
        private String secret;
        private String personSecret;
        /**
         * Null if absent and empty for an empty array; element order follows the JSON array.
         */
        private List<UserDeviceListBean> userDeviceList;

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

        public List<UserDeviceListBean> getUserDeviceList() {
            return userDeviceList;
        }

        public void setUserDeviceList(List<UserDeviceListBean> userDeviceList) {
            this.userDeviceList = userDeviceList;
        }

        /**
         * One device entry; flags such as isLowPower and isOrOffLine are strings, so a JSON true
         * or 1 is stored as the text of that token.
         */
        public static class UserDeviceListBean {

            /**
             * A text flag like the others below; read it with string comparison, not as a boolean.
             */
            private String isIssueInstructions;
            /**
             * A single image string, separate from the entries in imgList.
             */
            private String img;
            private String name;
            private String deviceModel;
            /**
             * sn, eid and id are separate strings, and nothing here enforces a link between them.
             */
            private String sn;
            private String isLowPower;
            private String eid;
            private String id;
            private String isOrOffLine;
            /**
             * These per-device values sit beside the account-level key and secrets in DataBean;
             * the two sets are independent fields, and nothing copies one into the other.
             */
            private String deviceKey;
            private String deviceSecret;
            private String productSecret;
            /**
             * Another text flag; any meaning of its values is decided by callers.
             */
            private String isOrNoDev;
            /**
             * Null when the device entry has no imgList key, so check it before iterating.
             */
            private List<ImgListBean> imgList;

            public String getIsIssueInstructions() {
                return isIssueInstructions;
            }

            public void setIsIssueInstructions(String isIssueInstructions) {
                this.isIssueInstructions = isIssueInstructions;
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

            public String getIsLowPower() {
                return isLowPower;
            }

            public void setIsLowPower(String isLowPower) {
                this.isLowPower = isLowPower;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsOrOffLine() {
                return isOrOffLine;
            }

            public void setIsOrOffLine(String isOrOffLine) {
                this.isOrOffLine = isOrOffLine;
            }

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

            public String getIsOrNoDev() {
                return isOrNoDev;
            }

            public void setIsOrNoDev(String isOrNoDev) {
                this.isOrNoDev = isOrNoDev;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            /**
             * One image entry; identification and isOrNo are text, so matching an entry by
             * identification is a string comparison.
             */
            public static class ImgListBean {

                private String identification;
                private String isOrNo;
                private String img;

                public String getIdentification() {
                    return identification;
                }

                public void setIdentification(String identification) {
                    this.identification = identification;
                }

                public String getIsOrNo() {
                    return isOrNo;
                }

                public void setIsOrNo(String isOrNo) {
                    this.isOrNo = isOrNo;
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
