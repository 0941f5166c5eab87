/*
 * Models a record whose data is a list of DataBean entries rather than a single object, each entry
 * holding type code, data type, image, category, unit, level and status strings. Five entries are
 * typed Object, so their runtime type depends on whatever fills them, and callers must check it
 * before casting. All classes are plain mutable holders with no logic, and every field starts
 * null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ReportTypeListBean {

    private String code;
    private String msg;
    /**
     * Null until set and possibly empty; iterate only after a null check. The list reference is
     * stored and returned as given.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Declared Object, so getDeviceFuncation returns whatever was stored, or null; a cast to a
         * specific type throws ClassCastException if the stored value is of another type.
         */
        private Object deviceFuncation;
        private String funcationType;
        private String dataType;
        private String funcationImg;
        private String funcationCategory;
        private Object remark;
        private Object operationType;
        private String funcationUnit;
        private Object readorwrite;
        /**
         * Typed Object, while funcationType beside it is a String; they are separate properties,
         * and setting one does not fill the other.
         */
        private Object funcationTypename;
        private String funcationLevel;
        /**
         * Level and status are Strings; nothing here maps them to fixed values.
         */
        private String funcationStatus;

        public String getFuncationType() {
            return funcationType;
        }

        public void setFuncationType(String funcationType) {
            this.funcationType = funcationType;
        }

        public Object getFuncationTypename() {
            return funcationTypename;
        }

        public void setFuncationTypename(Object funcationTypename) {
            this.funcationTypename = funcationTypename;
        }

        public Object getReadorwrite() {
            return readorwrite;
        }

        public void setReadorwrite(Object readorwrite) {
            this.readorwrite = readorwrite;
        }

        public String getFuncationCategory() {
            return funcationCategory;
        }

        public void setFuncationCategory(String funcationCategory) {
            this.funcationCategory = funcationCategory;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getOperationType() {
            return operationType;
        }

        public void setOperationType(Object operationType) {
            this.operationType = operationType;
        }

        public String getFuncationUnit() {
            return funcationUnit;
        }

        public void setFuncationUnit(String funcationUnit) {
            this.funcationUnit = funcationUnit;
        }

        public Object getDeviceFuncation() {
            return deviceFuncation;
        }

        public void setDeviceFuncation(Object deviceFuncation) {
            this.deviceFuncation = deviceFuncation;
        }

        public String getFuncationImg() {
            return funcationImg;
        }

        public void setFuncationImg(String funcationImg) {
            this.funcationImg = funcationImg;
        }

        public String getFuncationLevel() {
            return funcationLevel;
        }

        public void setFuncationLevel(String funcationLevel) {
            this.funcationLevel = funcationLevel;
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
    }
}
