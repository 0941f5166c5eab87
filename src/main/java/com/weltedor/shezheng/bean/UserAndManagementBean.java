/*
 * Holds a reply that lists a user's bindings alongside user profiles: a code, a msg, and one data
 * object with two lists. userBindList entries keep a remark, userId, uid, and key, secret and
 * productSecret strings; userInfoList entries keep a name and an img. The info entries carry no id
 * linking them to bind entries, so nothing here pairs a binding with a profile.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of userAndManagement (Gson).
 */
public class UserAndManagementBean {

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
         * May be null when the key is absent and empty when there are no bindings; callers check
         * both cases.
         */
        private List<UserBindListBean> userBindList;
        private List<UserInfoListBean> userInfoList;

        public List<UserBindListBean> getUserBindList() {
            return userBindList;
        }

        public void setUserBindList(List<UserBindListBean> userBindList) {
            this.userBindList = userBindList;
        }

        public List<UserInfoListBean> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfoList(List<UserInfoListBean> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public static class UserBindListBean {

            /**
             * remark is a free-text label kept exactly as received.
             */
            private String remark;
            private String userId;
            private String uid;
            private String key;
            /**
             * key, secret and productSecret are plain Strings, and their getters return them
             * exactly as stored.
             */
            private String secret;
            private String productSecret;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getProductSecret() {
                return productSecret;
            }

            public void setProductSecret(String productSecret) {
                this.productSecret = productSecret;
            }
        }

        /**
         * Profile entry: a display name and an img value, both kept as plain Strings.
         */
        public static class UserInfoListBean {

            private String name;
            private String img;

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
        }
    }
}
