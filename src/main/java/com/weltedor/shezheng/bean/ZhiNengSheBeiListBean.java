/*
 * Mirrors an answer made of a code, a msg and a list of entries with four string ids each, all
 * filled by Gson through field names that must match the JSON keys. No field is checked or
 * converted, so a key missing from the JSON simply leaves that field null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ZhiNengSheBeiListBean {
    private String code;
    private String msg;
    /**
     * Null when the answer has no data key, for example when code reports an error, so check it
     * before looping.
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

    /**
     * One entry of the list; id, eid, sn and userId are kept as the strings sent and may each be
     * null.
     */
    public static class DataBean {
        private String id;
        private String eid;
        private String sn;
        private String userId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
