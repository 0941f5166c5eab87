/*
 * Holds a status code and message plus a DataBean that splits into one UserInfoBean and a list of
 * ReportListBean entries. Each report entry has an examinationId, a reportType and a dateTime, all
 * as text. Every field is a String with a plain accessor and no checks, so any value never set is
 * null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class MicroPhysicalExaminationListBean {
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
         * A single user object, not a list; null when unset, so guard before reading its fields.
         */
        private UserInfoBean userInfo;
        /**
         * Entries are kept in the order they were supplied. The getter returns this same list, so
         * sorting it in place reorders the bean's own data.
         */
        private List<ReportListBean> reportList;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<ReportListBean> getReportList() {
            return reportList;
        }

        public void setReportList(List<ReportListBean> reportList) {
            this.reportList = reportList;
        }

        public static class UserInfoBean {
            private String username;
            private String birthday;
            private String picimg;
            /**
             * sex is text, so any check against a value must use equals and must handle null when
             * it is unset.
             */
            private String sex;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getPicimg() {
                return picimg;
            }

            public void setPicimg(String picimg) {
                this.picimg = picimg;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }

        public static class ReportListBean {
            /**
             * examinationId is the only identifier on an entry. dateTime is text, so entries do
             * not sort by time unless the value is parsed or its format sorts lexically.
             */
            private String examinationId;
            private String reportType;
            private String dateTime;

            public String getExaminationId() {
                return examinationId;
            }

            public void setExaminationId(String examinationId) {
                this.examinationId = examinationId;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }
        }
    }
}
