/*
 * Holds a reply of status code, message and a data object whose reportList is one nested object,
 * not a list, carrying id and eid as text. Reading a value takes getData().getReportList() and
 * then the field, with a null check at each step.
 */
package com.weltedor.shezheng.bean;

public class SheBeiJianCeDataBean {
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

    public static class DataBean {
        /**
         * Despite the list-like name, this holds a single object, so a JSON array at this key
         * would not map onto it.
         */
        private ReportListBean reportList;

        public ReportListBean getReportList() {
            return reportList;
        }

        public void setReportList(ReportListBean reportList) {
            this.reportList = reportList;
        }

        public static class ReportListBean {
            private String id;
            private String eid;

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
        }
    }
}
