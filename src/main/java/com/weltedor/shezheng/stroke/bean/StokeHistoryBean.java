/*
 * Holds a response with code, msg and a list of DataBean entries, each holding four strings. The
 * getters return the stored references as set, with no copying.
 */
package com.weltedor.shezheng.stroke.bean;

import java.util.List;

public class StokeHistoryBean {
    private String code;
    /**
     * Null until set; an empty list and null are different states.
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

    /**
     * Static nested class; each entry stands alone.
     */
    public static class DataBean {
        private String pic;
        private String name;
        private String dateCreate;
        /**
         * Kept as text, like every field here.
         */
        private String recordId;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }
    }
}
