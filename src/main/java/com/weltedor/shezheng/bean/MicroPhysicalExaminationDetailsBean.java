/*
 * Serves two replies with one shape: a status code and message plus a DataBean carrying user
 * details and three report lists. Gson fills only the keys present in the JSON, so a reply that
 * omits a list leaves that field null, and each list must be null-checked whichever endpoint
 * produced it. Every scalar, measurements and times included, is a String. Every list getter
 * returns the live reference, so changing a returned list changes the bean.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getIntelligenceReportList, getMicroPhysicalExaminationDetails (Gson).
 */
public class MicroPhysicalExaminationDetailsBean {

    private String code;
    /**
     * Null when the reply has no data object; check it before reaching any of the nested lists.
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
         * Report entries without a color field. Their element type differs from
         * basicDataReportList, so the two lists cannot be swapped or merged without copying fields
         * across.
         */
        private List<IntelligenceReportListBean> intelligenceReportList;
        /**
         * userName, birthday and img are plain text; birthday is not parsed into a date here.
         */
        private String userName;
        private String birthday;
        private String img;
        /**
         * Entries pair a description and a message with a color string. An empty JSON array gives
         * an empty list, while a missing key gives null.
         */
        private List<AbnormalListBean> abnormalList;
        private List<BasicDataReportListBean> basicDataReportList;

        public List<IntelligenceReportListBean> getIntelligenceReportList() {
            return intelligenceReportList;
        }

        public void setIntelligenceReportList(List<IntelligenceReportListBean> intelligenceReportList) {
            this.intelligenceReportList = intelligenceReportList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<AbnormalListBean> getAbnormalList() {
            return abnormalList;
        }

        public void setAbnormalList(List<AbnormalListBean> abnormalList) {
            this.abnormalList = abnormalList;
        }

        public List<BasicDataReportListBean> getBasicDataReportList() {
            return basicDataReportList;
        }

        public void setBasicDataReportList(List<BasicDataReportListBean> basicDataReportList) {
            this.basicDataReportList = basicDataReportList;
        }

        /**
         * One intelligence report entry: the measured value arrives in dataString with its unit,
         * and addTime is text, so ordering entries by time needs parsing unless the format happens
         * to sort lexically.
         */
        public static class IntelligenceReportListBean {

            private String id;
            /**
             * fucationType must keep this exact spelling, since Gson binds fields to JSON keys by
             * name.
             */
            private String fucationType;
            private String unit;
            /**
             * dataType and name label the value. Nothing here restricts dataType to a fixed set,
             * so any string the server sends is kept as it is.
             */
            private String dataType;
            private String name;
            private String remark;
            /**
             * The value as text; for example, a reading held as "36.5" needs Double.parseDouble
             * before any numeric comparison, and that call throws on null or empty input.
             */
            private String dataString;
            private String addTime;
            private String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Has the same fields as IntelligenceReportListBean plus color, declared in a different
         * order; Gson matches by name, so the order has no effect.
         */
        public static class BasicDataReportListBean {

            private String fucationType;
            private String unit;
            private String dataType;
            private String name;
            private String remark;
            private String id;
            private String dataString;
            /**
             * The only field this entry has beyond an intelligence report entry; it is passed
             * through as text and is not parsed into a color value.
             */
            private String color;
            private String addTime;
            private String img;

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * One abnormal finding made of three Strings with no id, so entries can be told apart only
         * by their text.
         */
        public static class AbnormalListBean {

            private String diseaseDescribe;
            private String color;
            private String diseaseMessage;

            public String getDiseaseDescribe() {
                return diseaseDescribe;
            }

            public void setDiseaseDescribe(String diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(String diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }
        }
    }
}
