/*
 * Holds resultCode and a DataBean with steps, sportTime and heatConsumption. Unlike most replies
 * here, it has no msg field.
 */
package com.weltedor.shezheng.watch.bean;

public class WatchStepsBean {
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
        /**
         * All three values are strings, so a caller that sums or compares them must parse them
         * first, and parsing fails when a value is null.
         */
        private String steps;
        private String sportTime;
        private String heatConsumption;

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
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
    }
}
