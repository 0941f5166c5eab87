/*
 * Gson fills a code, a message and one data object wrapping a list of users. Each user carries
 * uid, a name and userId as separate strings.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getUserBindUser (Gson).
 */
public class NewUserBindUserBean {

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
         * Gson matches field names as written, so the JSON key must be userlist in exactly this
         * case.
         */
        private List<UserlistBean> userlist;

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        public static class UserlistBean {

            /**
             * uid and userId are two distinct fields; nothing here makes them equal, so callers
             * must pick the one they need.
             */
            private String uid;
            private String name;
            private String userId;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
