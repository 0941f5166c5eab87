/*
 * Holds a decoded getIntelligenceSecond reply: a status code plus a list of result rows, each row
 * a flat set of text fields. Gson fills the fields by reflection, matching each JSON key to a
 * field name. Each field name, odd spelling included, must therefore stay equal to its key, or
 * that value is left null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getIntelligenceSecond (Gson).
 */
public class RoutineBloodBean {

    private String code;
    /**
     * Each element of the reply's data array becomes one DataBean, in array order. The getter
     * hands back this same list object, so changes made through it show in the bean. When the key
     * is absent the field stays null, not empty.
     */
    private List<DataBean> data;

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

    /**
     * Static, so an instance can be created without an enclosing RoutineBloodBean. Every field is
     * text, so any level or value in it must be parsed by the reader.
     */
    public static class DataBean {

        private String fucationType;
        private String fucationLevel;
        private String name;
        private String unit;
        private String dataString;
        private String funcationStatus;
        private String remark;
        private String dataType;

        public String getFucationType() {
            return fucationType;
        }

        public void setFucationType(String fucationType) {
            this.fucationType = fucationType;
        }

        public String getFucationLevel() {
            return fucationLevel;
        }

        public void setFucationLevel(String fucationLevel) {
            this.fucationLevel = fucationLevel;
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

        public String getDataString() {
            return dataString;
        }

        public void setDataString(String dataString) {
            this.dataString = dataString;
        }

        public String getFuncationStatus() {
            return funcationStatus;
        }

        public void setFuncationStatus(String funcationStatus) {
            this.funcationStatus = funcationStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }
    }
}
