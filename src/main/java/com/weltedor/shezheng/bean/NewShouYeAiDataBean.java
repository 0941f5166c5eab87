/*
 * Gson fills a code, a message and one data object with three lists. Report entries carry an id, a
 * name, a description and an image string, and equipment entries carry an image, a name and a
 * type. The third list is untyped, so its elements keep Gson's generic form rather than becoming
 * beans.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getHomePage, getNewHomePage (Gson).
 */
public class NewShouYeAiDataBean {

    private String code;
    /**
     * Null when the data key is missing or holds null.
     */
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<AiBeatSignReportListBean> aiBeatSignReportList;
        private List<AquipmentListBean> aquipmentList;
        /**
         * Typed as Object, so Gson turns each JSON object element into a Map, arrays into Lists
         * and numbers into Doubles; callers must check and cast each element.
         */
        private List<Object> aiColumnContentDOList;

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

        public List<Object> getAiColumnContentDOList() {
            return aiColumnContentDOList;
        }

        public void setAiColumnContentDOList(List<Object> aiColumnContentDOList) {
            this.aiColumnContentDOList = aiColumnContentDOList;
        }

        /**
         * Unlike the field-less equipment type in NewHomePageBean, this one keeps the image, name
         * and type keys.
         */
        public static class AquipmentListBean {

            private String img;
            private String name;
            /**
             * Free text here; any branching on its value happens in callers.
             */
            private String funcationType;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFuncationType() {
                return funcationType;
            }

            public void setFuncationType(String funcationType) {
                this.funcationType = funcationType;
            }
        }

        /**
         * Has no img or remark field, so Gson drops those keys if they appear in the JSON.
         */
        public static class AiBeatSignReportListBean {

            private String beatSignId;
            private String beatSignName;
            private String describe;
            /**
             * One string, not a list, so splitting it into several images is left to the caller.
             */
            private String imgs;

            public String getBeatSignId() {
                return beatSignId;
            }

            public void setBeatSignId(String beatSignId) {
                this.beatSignId = beatSignId;
            }

            public String getBeatSignName() {
                return beatSignName;
            }

            public void setBeatSignName(String beatSignName) {
                this.beatSignName = beatSignName;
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
    }
}
