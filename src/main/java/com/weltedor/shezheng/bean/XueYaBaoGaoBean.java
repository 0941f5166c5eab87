/*
 * Models a report response: code and msg sit beside a data object that combines a user profile,
 * two lists of nested entries, a list of plain strings and several standalone strings. userInfo is
 * a single UserInfoBean. threadHightInfo holds entries of key, color, name and unit, and bphlist
 * holds entries with a single content string. Gson fills the tree by field name and leaves any
 * absent key null, so a caller walks getData first and null-checks each part before using it.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getReportDetails (Gson).
 */
public class XueYaBaoGaoBean {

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
         * A single nested object, not a list. It is null if the response omits it.
         */
        private UserInfoBean userInfo;
        /**
         * Each entry carries its own color and unit strings, so those values come from the
         * response rather than from constants here.
         */
        private List<ThreadHightInfoBean> threadHightInfo;
        /**
         * Each entry wraps one content string, so reading the text needs a getContent call per
         * element rather than treating the list as strings.
         */
        private List<BphlistBean> bphlist;
        /**
         * diseaseNameType and diseaseName are separate strings, and nothing here keeps them
         * consistent with each other.
         */
        private String diseaseNameType;
        /**
         * uploadTime is text, not a date type, so any ordering or formatting needs parsing first.
         */
        private String uploadTime;
        /**
         * Unlike bphlist, this is a List<String>, so its elements are the strings themselves. A
         * JSON array of objects under this key would fail to bind.
         */
        private List<String> diseaseMessage;
        private String diseaseName;
        private String eid;
        private String describeSection;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<ThreadHightInfoBean> getThreadHightInfo() {
            return threadHightInfo;
        }

        public void setThreadHightInfo(List<ThreadHightInfoBean> threadHightInfo) {
            this.threadHightInfo = threadHightInfo;
        }

        public List<BphlistBean> getBphlist() {
            return bphlist;
        }

        public void setBphlist(List<BphlistBean> bphlist) {
            this.bphlist = bphlist;
        }

        public String getDiseaseNameType() {
            return diseaseNameType;
        }

        public void setDiseaseNameType(String diseaseNameType) {
            this.diseaseNameType = diseaseNameType;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public List<String> getDiseaseMessage() {
            return diseaseMessage;
        }

        public void setDiseaseMessage(List<String> diseaseMessage) {
            this.diseaseMessage = diseaseMessage;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getDescribeSection() {
            return describeSection;
        }

        public void setDescribeSection(String describeSection) {
            this.describeSection = describeSection;
        }

        /**
         * key is a plain String, and the class defines no equals or hashCode. Two entries with the
         * same key are therefore still distinct objects.
         */
        public static class ThreadHightInfoBean {

            private String key;
            private String color;
            private String name;
            private String unit;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Every profile field is a String, including height, weight and dateofbirth. Arithmetic or
         * date logic on them needs parsing first, and a missing value is null rather than zero.
         */
        public static class UserInfoBean {

            /**
             * id and userId are two separate strings, and nothing here ties one to the other.
             */
            private String id;
            private String userId;
            private String name;
            private String sex;
            private String height;
            private String weight;
            private String dateofbirth;
            private String historyofAllergy;
            /**
             * userImg is kept as received, with no check on its form.
             */
            private String userImg;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getDateofbirth() {
                return dateofbirth;
            }

            public void setDateofbirth(String dateofbirth) {
                this.dateofbirth = dateofbirth;
            }

            public String getHistoryofAllergy() {
                return historyofAllergy;
            }

            public void setHistoryofAllergy(String historyofAllergy) {
                this.historyofAllergy = historyofAllergy;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }
        }

        /**
         * A wrapper that holds one content string for each element of bphlist.
         */
        public static class BphlistBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
