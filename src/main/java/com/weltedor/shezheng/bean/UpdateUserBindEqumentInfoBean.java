/*
 * Holds a binding reply: a code, a msg and a list of bindings, each naming a uid, a userId and a
 * userName as Strings.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getUserBindInfo (Gson).
 */
public class UpdateUserBindEqumentInfoBean {

    private String code;
    /**
     * Null when the key is absent and empty when there are no bindings, so check for both before
     * iterating.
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

    public static class DataBean {

        /**
         * uid and userId are separate fields kept as uninterpreted strings; neither is derived
         * from the other here.
         */
        private String uid;
        private String userId;
        private String userName;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
