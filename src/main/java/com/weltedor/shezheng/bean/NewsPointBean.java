/*
 * Models a response with code and msg strings and a data object that pairs two counts with two
 * lists: user message entries and devices listed without a user. The counts are strings, and
 * nothing here ties userCount to the size of userMsgList or devCount to devNoUserVoList, so a
 * caller that needs both must compare them itself. Any list may be null rather than empty when its
 * key is absent.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getUserBindPoint (Gson).
 */
public class NewsPointBean {

    /**
     * code and msg are kept as text, and no member here interprets them.
     */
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
         * Counts arrive as text. Integer.parseInt("3") gives 3, but parseInt on a null or empty
         * value throws NumberFormatException, so check the value before parsing.
         */
        private String userCount;
        private List<UserMsgListBean> userMsgList;
        private String devCount;
        private List<DevNoUserVoListBean> devNoUserVoList;

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public List<UserMsgListBean> getUserMsgList() {
            return userMsgList;
        }

        public void setUserMsgList(List<UserMsgListBean> userMsgList) {
            this.userMsgList = userMsgList;
        }

        public String getDevCount() {
            return devCount;
        }

        public void setDevCount(String devCount) {
            this.devCount = devCount;
        }

        public List<DevNoUserVoListBean> getDevNoUserVoList() {
            return devNoUserVoList;
        }

        public void setDevNoUserVoList(List<DevNoUserVoListBean> devNoUserVoList) {
            this.devNoUserVoList = devNoUserVoList;
        }

        /**
         * One instance per element of devNoUserVoList, and every field, including addTime, stays
         * unparsed text.
         */
        public static class DevNoUserVoListBean {

            private String eid;
            private String reportId;
            private String name;
            /**
             * Held verbatim, so any structure inside this string is left for the caller to decode.
             */
            private String dataString;
            private String sn;
            private String addTime;

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getReportId() {
                return reportId;
            }

            public void setReportId(String reportId) {
                this.reportId = reportId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Carries three separate identifiers as strings, and byuserId and userId are distinct keys
         * that are not checked against each other.
         */
        public static class UserMsgListBean {

            private String byuserId;
            private String id;
            private String userId;

            public String getByuserId() {
                return byuserId;
            }

            public void setByuserId(String byuserId) {
                this.byuserId = byuserId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
