/*
 * Gson fills a code and one data object holding two lists, one of report entries and one of
 * equipment entries. Each report entry carries a name, an id, a remark, a description and two
 * image strings. The equipment entry type has no fields, so Gson drops every key inside those
 * elements and only the list length survives parsing.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getHomePage (Gson).
 */
public class NewHomePageBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the key is missing and empty if the JSON array is empty; each element is built
         * field by field from keys matching the field names.
         */
        private List<AiBeatSignReportListBean> aiBeatSignReportList;
        private List<AquipmentListBean> aquipmentList;

        public List<AiBeatSignReportListBean> getAiBeatSignReportList() {
            return aiBeatSignReportList;
        }

        public void setAiBeatSignReportList(List<AiBeatSignReportListBean> aiBeatSignReportList) {
            this.aiBeatSignReportList = aiBeatSignReportList;
        }

        public List<AquipmentListBean> getAquipmentList() {
            return aquipmentList;
        }

        public void setAquipmentList(List<AquipmentListBean> aquipmentList) {
            this.aquipmentList = aquipmentList;
        }

        public static class AiBeatSignReportListBean {

            private String beatSignName;
            private String img;
            private String beatSignId;
            private String remark;
            private String describe;
            /**
             * Held as one string beside img, not as a list, so any splitting into several values
             * is left to the caller.
             */
            private String imgs;

            public String getBeatSignName() {
                return beatSignName;
            }

            public void setBeatSignName(String beatSignName) {
                this.beatSignName = beatSignName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBeatSignId() {
                return beatSignId;
            }

            public void setBeatSignId(String beatSignId) {
                this.beatSignId = beatSignId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * With no fields, each JSON element becomes an empty instance; adding a field whose name
         * matches a JSON key is what makes Gson keep that value.
         */
        public static class AquipmentListBean {
        }
    }
}
