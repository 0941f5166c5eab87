/*
 * Holds one home-page sport result as an outer object with a code string, a message string and a
 * nested DataBean, whose seven fields are also strings. Every accessor just reads or writes its
 * field, with no checks, conversions or defaults, so each value is null until its setter runs and
 * then stays exactly the string given.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

public class SportHomePageBean {

    private String code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must test it before reading any nested field.
     */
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
         * Values that look numeric, such as steps and targetSteps, are kept as text, so comparison
         * or arithmetic needs parsing first and must cope with null, empty or non-numeric strings.
         */
        private String steps;
        private String targetSteps;
        private String sportTime;
        private String heatConsumption;
        private String describe;
        private String recommendImg;
        private String recommendUrl;

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
        }

        public String getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(String targetSteps) {
            this.targetSteps = targetSteps;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        public String getHeatConsumption() {
            return heatConsumption;
        }

        public void setHeatConsumption(String heatConsumption) {
            this.heatConsumption = heatConsumption;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getRecommendImg() {
            return recommendImg;
        }

        public void setRecommendImg(String recommendImg) {
            this.recommendImg = recommendImg;
        }

        public String getRecommendUrl() {
            return recommendUrl;
        }

        public void setRecommendUrl(String recommendUrl) {
            this.recommendUrl = recommendUrl;
        }
    }
}
