/*
 * Holds a reply whose data is a list of DataBean entries, each describing one item by level, type,
 * status, data type, unit, remark and name, all as strings. The list is stored and returned as the
 * same reference, so changes made through getData show up in the bean. No value is parsed; units
 * and levels stay raw text.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getIntelligenceReportList (Gson).
 */
public class AiDataBean {

    private String code;
    /**
     * Starts null, so iterating getData() before a list has been set throws a
     * NullPointerException.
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
         * fucationLevel and fucationType are spelled without the n found in funcationStatus; a
         * name-matching mapper binds each only to a key spelled exactly the same way.
         */
        private String fucationLevel;
        private String fucationType;
        private String funcationStatus;
        private String dataType;
        private String unit;
        private String remark;
        private String name;

        public String getFucationLevel() {
            return fucationLevel;
        }

        public void setFucationLevel(String fucationLevel) {
            this.fucationLevel = fucationLevel;
        }

        public String getFucationType() {
            return fucationType;
        }

        public void setFucationType(String fucationType) {
            this.fucationType = fucationType;
        }

        public String getFuncationStatus() {
            return funcationStatus;
        }

        public void setFuncationStatus(String funcationStatus) {
            this.funcationStatus = funcationStatus;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
