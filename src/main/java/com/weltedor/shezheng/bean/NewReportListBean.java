/*
 * Gson fills a header with an error code and message, then a list of reports. Each report carries
 * ids, a type, a time and its own list of name and key pairs. Status sits in the header rather
 * than in a top-level code field.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getReportList (Gson).
 */
public class NewReportListBean {

    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String eid;
        private String reportId;
        /**
         * Kept exactly as received; this type defines no allowed values for it.
         */
        private String handsormachines;
        private String equipmentType;
        /**
         * Null when the report has no such key and empty when the array is empty; order follows
         * the JSON array.
         */
        private List<ReportDataBean> reportData;
        private String reportTime;

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getHandsormachines() {
            return handsormachines;
        }

        public void setHandsormachines(String handsormachines) {
            this.handsormachines = handsormachines;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public List<ReportDataBean> getReportData() {
            return reportData;
        }

        public void setReportData(List<ReportDataBean> reportData) {
            this.reportData = reportData;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        /**
         * Pairs a name with a key, both strings; nothing in this type ties the key to any other
         * field of the report.
         */
        public static class ReportDataBean {

            private String name;
            private String key;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }

    /**
     * Carries the answer's status; the header itself is null if the JSON has no header key, so
     * check it before reading errorcode.
     */
    public static class HeaderBean {

        private String errorcode;
        private String errormsg;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public String getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }
    }
}
