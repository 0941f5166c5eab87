/*
 * Models a report response: code and msg strings plus a data object that gathers a user profile, a
 * list of indicator descriptors, a section holder, disease name fields and message lines, describe
 * texts, an upload time and a list of title and content pairs. All scalar values are strings.
 * Nested parts are separate objects reached through getData() and then their getter, and each is
 * null when its key is absent. Nothing here links the indicator list to the section or to the
 * disease fields, so any matching between them happens in the caller.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class OtherTypeReportDataBean {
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
         * eid is kept as text and is not checked against any other field here.
         */
        private String eid;
        private UserInfoBean userInfo;
        /**
         * The key read is threadHightInfo exactly as spelled, so renaming this field changes which
         * key fills it.
         */
        private List<ThreadHightInfoBean> threadHightInfo;
        /**
         * diseaseNameType and diseaseName are separate keys, and both stay raw text.
         */
        private String diseaseNameType;
        /**
         * A single object, not a list. It is null when the key is absent, so check it before
         * calling getMilliliter3().
         */
        private SectionBean section;
        /**
         * describeSection and describe are two distinct text fields, and neither is derived from
         * section here.
         */
        private String describeSection;
        private String describe;
        /**
         * Upload time is kept as text with no fixed format, so parsing it into a date is left to
         * the caller.
         */
        private String uploadTime;
        /**
         * Holds several message lines as a list of strings in payload order, and is null when the
         * key is absent.
         */
        private List<String> diseaseMessage;
        private String diseaseName;
        /**
         * Read from the key bphlist. An empty JSON array gives an empty list, while an absent key
         * leaves null.
         */
        private List<BphlistBean> bphlist;

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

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

        public String getDiseaseNameType() {
            return diseaseNameType;
        }

        public void setDiseaseNameType(String diseaseNameType) {
            this.diseaseNameType = diseaseNameType;
        }

        public SectionBean getSection() {
            return section;
        }

        public void setSection(SectionBean section) {
            this.section = section;
        }

        public String getDescribeSection() {
            return describeSection;
        }

        public void setDescribeSection(String describeSection) {
            this.describeSection = describeSection;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public List<BphlistBean> getBphlist() {
            return bphlist;
        }

        public void setBphlist(List<BphlistBean> bphlist) {
            this.bphlist = bphlist;
        }

        public static class UserInfoBean {
            /**
             * Profile values, including height, weight and dateofbirth, stay as text, so age or
             * body measures need parsing by the caller. dateofbirth is not a date type.
             */
            private String sex;
            private String name;
            private String height;
            private String weight;
            private String dateofbirth;
            private String historyofAllergy;

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }

        public static class ThreadHightInfoBean {
            /**
             * Each descriptor pairs a key with a display color, unit and name. All four are
             * strings with no format check, so a color value must be parsed wherever it is
             * applied.
             */
            private String key;
            private String color;
            private String unit;
            private String name;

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class SectionBean {
            /**
             * Declares only milliliter3, so any other keys in the section object are not read into
             * this class.
             */
            private String milliliter3;

            public String getMilliliter3() {
                return milliliter3;
            }

            public void setMilliliter3(String milliliter3) {
                this.milliliter3 = milliliter3;
            }
        }

        public static class BphlistBean {
            /**
             * Each element is a title and content text pair, kept in the order the payload lists
             * them.
             */
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
