/*
 * Holds a daily step summary: a resultCode string and one data object with heat consumption, sport
 * time, step count, target steps and a describe text, all kept as Strings.
 */
package com.weltedor.shezheng.bean;

public class TodayStepsNewBean {
    /**
     * The status lives under resultCode rather than code, so the reply's key must be resultCode
     * for it to bind.
     */
    private String resultCode;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String heatConsumption;
        private String sportTime;
        /**
         * steps and targetSteps are Strings; to show progress, parse both first, e.g. "4000" of
         * "8000" gives 50%, and guard against an empty or zero target before dividing.
         */
        private String steps;
        private String targetSteps;
        private String describe;

        public String getHeatConsumption() {
            return heatConsumption;
        }

        public void setHeatConsumption(String heatConsumption) {
            this.heatConsumption = heatConsumption;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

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

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
