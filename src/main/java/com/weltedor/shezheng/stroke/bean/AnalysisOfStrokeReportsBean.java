/*
 * Holds a response with code, msg and a data object, where data carries string readings, a grade
 * and colour fields, plus two lists of nested entries. Every class here implements Serializable,
 * so the whole graph can travel through Java serialization or a Bundle, as long as the List
 * objects put in are themselves serializable, such as ArrayList. No serialVersionUID is declared,
 * so one is computed from each class's structure, and changing any field breaks reading of
 * previously serialized copies.
 */
package com.weltedor.shezheng.stroke.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Getters return the stored references and setters keep the ones passed in, with nothing copied or
 * checked.
 */
public class AnalysisOfStrokeReportsBean implements Serializable {
    private String code;
    /**
     * Null until set, so callers must check it before reading nested values.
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

    /**
     * Static, so it can be built and serialized without an outer instance.
     */
    public static class DataBean implements Serializable {
        private String grade;
        private String riskIndex;
        /**
         * Kept as text like every value here; numeric use needs parsing and handling of null or
         * non-numeric strings.
         */
        private String score;
        private String bloodOxygen;
        private String atrialFibrillation;
        private String heartRate;
        private String dbp;
        private String sbp;
        private String isHave;
        private String color;
        /**
         * Each entry is a name and value pair held as two strings.
         */
        private List<DataBean.ReportBean> report;
        /**
         * Each entry holds text, image and colour strings for one item.
         */
        private List<DataBean.TestDataListBean> testDataList;
        private String speechcraft;
        private String dateCreate;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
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

        public String getBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(String bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public String getAtrialFibrillation() {
            return atrialFibrillation;
        }

        public void setAtrialFibrillation(String atrialFibrillation) {
            this.atrialFibrillation = atrialFibrillation;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getDbp() {
            return dbp;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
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

        /**
         * Returns the list itself, so changes made through it also change this bean.
         */
        public List<DataBean.ReportBean> getReport() {
            return report;
        }

        public void setReport(List<DataBean.ReportBean> report) {
            this.report = report;
        }

        /**
         * Returns the list itself, or null when none was set.
         */
        public List<DataBean.TestDataListBean> getTestDataList() {
            return testDataList;
        }

        public void setTestDataList(List<DataBean.TestDataListBean> testDataList) {
            this.testDataList = testDataList;
        }

        public String getSpeechcraft() {
            return speechcraft;
        }

        public void setSpeechcraft(String speechcraft) {
            this.speechcraft = speechcraft;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        /**
         * A plain pair of strings with no link back to its parent.
         */
        public static class ReportBean implements Serializable {
            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Every member is a String; no value is checked or converted.
         */
        public static class TestDataListBean implements Serializable {
            private String message;
            private String testType;
            private String overStandard;
            private String img;
            private String unit;
            private String errColor;
            private String testValue;
            private String normalColor;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTestType() {
                return testType;
            }

            public void setTestType(String testType) {
                this.testType = testType;
            }

            public String getOverStandard() {
                return overStandard;
            }

            public void setOverStandard(String overStandard) {
                this.overStandard = overStandard;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getErrColor() {
                return errColor;
            }

            public void setErrColor(String errColor) {
                this.errColor = errColor;
            }

            public String getTestValue() {
                return testValue;
            }

            public void setTestValue(String testValue) {
                this.testValue = testValue;
            }

            public String getNormalColor() {
                return normalColor;
            }

            public void setNormalColor(String normalColor) {
                this.normalColor = normalColor;
            }
        }
    }
}
