/*
 * Holds a parsed answer whose data is a single object wrapping userBindList, a list of entries
 * with a userId and a name. The path to an entry is getData().getUserBindList().get(i), and both
 * data and userBindList are null when their keys are missing. Gson matches each field to the JSON
 * key of the same name.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class UserRelationshipBean {
    private String code;
    private String msg;
    /**
     * An object here, not a list, so the JSON data value must be an object for Gson to parse it.
     */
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
        private List<UserBindListBean> userBindList;

        public List<UserBindListBean> getUserBindList() {
            return userBindList;
        }

        public void setUserBindList(List<UserBindListBean> userBindList) {
            this.userBindList = userBindList;
        }

        /**
         * One bound entry: its userId and display name, both Strings.
         */
        public static class UserBindListBean {
            private String userId;
            private String name;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
