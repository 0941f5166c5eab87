/*
 * Holds a response with code and one data object; unlike the other envelopes here, it has no msg
 * field. Every data member is a String with a plain getter and setter, and nothing is checked or
 * converted.
 */
package com.weltedor.shezheng.stroke.bean;

public class NewestStrokeBean {
    private String code;
    /**
     * Null until set; callers must check it before reading fields.
     */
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
     * Static nested class, so it can be created without an outer instance.
     */
    public static class DataBean {
        private String grade;
        /**
         * Kept as text, so any numeric use needs parsing first.
         */
        private String recordId;
        private String riskIndex;
        private String score;
        private String dataCreate;
        private String wearUrl;
        private String recordName;
        /**
         * Held as a string, so numeric comparison needs parsing first.
         */
        private String max;
        private String isHave;
        /**
         * Stored as given; no format is checked.
         */
        private String color;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRiskIndex() {
            return riskIndex;
        }

        public void setRiskIndex(String riskIndex) {
            this.riskIndex = riskIndex;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDataCreate() {
            return dataCreate;
        }

        public void setDataCreate(String dataCreate) {
            this.dataCreate = dataCreate;
        }

        public String getWearUrl() {
            return wearUrl;
        }

        public void setWearUrl(String wearUrl) {
            this.wearUrl = wearUrl;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getIsHave() {
            return isHave;
        }

        public void setIsHave(String isHave) {
            this.isHave = isHave;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
