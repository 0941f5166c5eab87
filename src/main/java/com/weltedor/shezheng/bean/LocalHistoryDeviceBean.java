/*
 * Models the getDevHistoricalRecord reply as a list of DataBeanX groups, each pairing one date
 * string with the DataBean records listed under it. Gson fills fields by exact key name and leaves
 * absent keys null. Values such as milliliter are kept as text.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getDevHistoricalRecord (Gson).
 */
public class LocalHistoryDeviceBean {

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

        private List<DataBean> data;
        /**
         * The single date for its group. The records in data carry no date of their own, so this
         * field is the only place to read when they belong.
         */
        private String date;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * milliliter is text, so summing amounts across records needs each one parsed, with null
         * and empty values handled first.
         */
        public static class DataBean {

            private String eid;
            private String functionName;
            private String milliliter;
            private String userName;
            private String id;
            private String functionType;

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getMilliliter() {
                return milliliter;
            }

            public void setMilliliter(String milliliter) {
                this.milliliter = milliliter;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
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
        }
    }
}
