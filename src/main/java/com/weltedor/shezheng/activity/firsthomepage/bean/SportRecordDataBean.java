/*
 * Holds a sport record result: an outer code, message and DataBean, where the DataBean keeps nine
 * string fields, a list of SportsRecordChildrenVoBean entries and two string lists. All members
 * are plain fields with pass-through getters and setters that do no validation, copying or
 * defaulting, so every field starts as null. Lists are stored and returned by reference, so a
 * caller that changes a list returned by a getter changes the list held by the bean.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class SportRecordDataBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so every read of the nested fields has to check it first.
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

    /**
     * Scalar values, including counts and times, are kept as strings exactly as set; turning them
     * into numbers is left to callers, who must handle null, empty or non-numeric text.
     */
    public static class DataBean {
        private String steps;
        private String targetSteps;
        private String sportUnit;
        private String sportTime;
        private String heatConsumption;
        private String stepsHeatConsumption;
        private String stepsImg;
        private String registrationTime;
        private String sportTimeData;
        /**
         * Null and empty differ here: null means the setter was never called or was given null,
         * while an empty list was set explicitly.
         */
        private List<SportsRecordChildrenVoBean> sportsRecordChildrenVo;
        /**
         * dateList and stepsList are independent lists, and nothing in this class keeps their
         * sizes equal, so code pairing them by index must check both lengths, for example stopping
         * at 6 when one holds 7 items and the other 6.
         */
        private List<String> dateList;
        private List<String> stepsList;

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

        public String getSportUnit() {
            return sportUnit;
        }

        public void setSportUnit(String sportUnit) {
            this.sportUnit = sportUnit;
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

        public String getStepsHeatConsumption() {
            return stepsHeatConsumption;
        }

        public void setStepsHeatConsumption(String stepsHeatConsumption) {
            this.stepsHeatConsumption = stepsHeatConsumption;
        }

        public String getStepsImg() {
            return stepsImg;
        }

        public void setStepsImg(String stepsImg) {
            this.stepsImg = stepsImg;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public String getSportTimeData() {
            return sportTimeData;
        }

        public void setSportTimeData(String sportTimeData) {
            this.sportTimeData = sportTimeData;
        }

        public List<SportsRecordChildrenVoBean> getSportsRecordChildrenVo() {
            return sportsRecordChildrenVo;
        }

        public void setSportsRecordChildrenVo(List<SportsRecordChildrenVoBean> sportsRecordChildrenVo) {
            this.sportsRecordChildrenVo = sportsRecordChildrenVo;
        }

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public List<String> getStepsList() {
            return stepsList;
        }

        public void setStepsList(List<String> stepsList) {
            this.stepsList = stepsList;
        }

        /**
         * One entry of sportsRecordChildrenVo with five string fields; like the outer classes it
         * only stores and returns what it is given, and being static it can be created without an
         * outer DataBean instance.
         */
        public static class SportsRecordChildrenVoBean {
            private String sportName;
            private String sportTime;
            private String heatConsumption;
            private String sportImg;
            private String sportUnit;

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

            public String getSportImg() {
                return sportImg;
            }

            public void setSportImg(String sportImg) {
                this.sportImg = sportImg;
            }

            public String getSportUnit() {
                return sportUnit;
            }

            public void setSportUnit(String sportUnit) {
                this.sportUnit = sportUnit;
            }

            public String getSportName() {
                return sportName;
            }

            public void setSportName(String sportName) {
                this.sportName = sportName;
            }
        }

    }
}
