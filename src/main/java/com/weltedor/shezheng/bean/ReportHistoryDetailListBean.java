/*
 * Models a history response as a two-level list: the outer data list holds groups, and each group
 * has a dataTime string and its own inner data list of records. A caller walks getData() and then
 * each group's getData(), so both levels need null checks. Both levels use a field called data,
 * mapped to the key data at each depth, with DataBeanX for the outer element and DataBean for the
 * inner one.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getIntelligenceInfoList (Gson).
 */
public class ReportHistoryDetailListBean {

    private String code;
    private List<DataBeanX> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * The group label is kept as text, and nothing here checks that the records inside match
         * it through their own addTime.
         */
        private String dataTime;
        private List<DataBean> data;

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Referred to from outside as DataBeanX.DataBean, and distinct from any other class's
         * DataBean.
         */
        public static class DataBean {

            /**
             * eid, id and functionType are three separate text keys, and none is checked against
             * another here.
             */
            private String eid;
            private String id;
            private String functionType;
            /**
             * The value is kept as text. Showing it with unit means joining the two strings, and
             * any numeric use needs parsing first.
             */
            private String milliliter;
            private String functionName;
            private String unit;
            /**
             * handsormachines is read as text from the key of the same name, and its values are
             * not interpreted here.
             */
            private String handsormachines;
            private String color;
            private String describe;
            private String addTime;

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFunctionType() {
                return functionType;
            }

            public void setFunctionType(String functionType) {
                this.functionType = functionType;
            }

            public String getMilliliter() {
                return milliliter;
            }

            public void setMilliliter(String milliliter) {
                this.milliliter = milliliter;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getHandsormachines() {
                return handsormachines;
            }

            public void setHandsormachines(String handsormachines) {
                this.handsormachines = handsormachines;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
