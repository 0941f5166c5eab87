/*
 * Models the health data reply. code and msg give the status, and data combines one
 * HealthyExerciseBean with a list of IntelligenceReportListBean readings. The exercise part pairs
 * measured values with targets for steps, time and energy. Each reading carries a name, type,
 * unit, value text and image, plus a remark and a time that have getters only. All values are
 * Strings, so any progress ratio or comparison needs the caller to parse both sides.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of healthData (Gson).
 */
public class HealthDataAndSportStepBean {

    private String code;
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

        /**
         * Null when the reply has no exercise section, so callers must check it before reading any
         * target.
         */
        private HealthyExerciseBean healthyExercise;
        /**
         * Readings in reply order. The list may be null or empty.
         */
        private List<IntelligenceReportListBean> intelligenceReportList;

        public HealthyExerciseBean getHealthyExercise() {
            return healthyExercise;
        }

        public void setHealthyExercise(HealthyExerciseBean healthyExercise) {
            this.healthyExercise = healthyExercise;
        }

        public List<IntelligenceReportListBean> getIntelligenceReportList() {
            return intelligenceReportList;
        }

        public void setIntelligenceReportList(List<IntelligenceReportListBean> intelligenceReportList) {
            this.intelligenceReportList = intelligenceReportList;
        }

        /**
         * Holds three actual-versus-target pairs: steps with targetSteps, exerciseTime with
         * targetTime, and energyConsumption with targetEnergy. Parsing and dividing is left to the
         * caller. For example, steps "4000" with targetSteps "8000" gives 0.5. A target of "0"
         * gives no finite share, so check it before dividing.
         */
        public static class HealthyExerciseBean {

            private String targetSteps;
            private String steps;
            private String energyConsumption;
            private String exerciseTime;
            private String targetTime;
            private String targetEnergy;

            public String getTargetSteps() {
                return targetSteps;
            }

            public void setTargetSteps(String targetSteps) {
                this.targetSteps = targetSteps;
            }

            public String getSteps() {
                return steps;
            }

            public void setSteps(String steps) {
                this.steps = steps;
            }

            public String getEnergyConsumption() {
                return energyConsumption;
            }

            public void setEnergyConsumption(String energyConsumption) {
                this.energyConsumption = energyConsumption;
            }

            public String getExerciseTime() {
                return exerciseTime;
            }

            public void setExerciseTime(String exerciseTime) {
                this.exerciseTime = exerciseTime;
            }

            public String getTargetTime() {
                return targetTime;
            }

            public void setTargetTime(String targetTime) {
                this.targetTime = targetTime;
            }

            public String getTargetEnergy() {
                return targetEnergy;
            }

            public void setTargetEnergy(String targetEnergy) {
                this.targetEnergy = targetEnergy;
            }
        }

        /**
         * One reading in the report list. Its value sits in dataString as unparsed text, with unit
         * held apart from it.
         */
        public static class IntelligenceReportListBean {

            private String name;
            private String fucationType;
            private String unit;
            private String dataString;
            private String img;
            // the reading's label (偏低, 正常, 偏高) and time
            private String remark;
            private String addTime;

            /**
             * remark and addTime have getters but no setters, and nothing in this class assigns
             * them. They hold only what reflective filling of the fields puts there, and are null
             * otherwise.
             */
            public String getRemark() {
                return remark;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
