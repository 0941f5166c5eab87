/*
 * Wraps a reply with code and msg strings and a nested DataBean holding a recordId and a
 * funcationType, all kept exactly as set.
 */
package com.weltedor.shezheng.bean;

public class AddBluetoothDataBean {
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

    /**
     * Static, so it can be instantiated without an enclosing AddBluetoothDataBean.
     */
    public static class DataBean {
        private String recordId;
        /**
         * The spelling funcationType is part of the field and accessor names; a mapper that binds
         * by name matches only a key spelled exactly that way.
         */
        private String funcationType;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getFuncationType() {
            return funcationType;
        }

        public void setFuncationType(String funcationType) {
            this.funcationType = funcationType;
        }
    }
}
