/*
 * Wraps a code string, a msg string and one DataBean holding a task's details, all as plain get
 * and set properties. The outer class and DataBean both implement Serializable, so an instance can
 * go through Java serialization together with its nested data. Every field is a String, so
 * numeric, time and coordinate values stay unparsed until a caller converts them.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;

public class ClockTaskDetailsBean implements Serializable {

    /**
     * code and msg are kept as raw strings; nothing here checks code before data is read, so data
     * may be null whatever code holds.
     */
    private String code;
    private DataBean data;
    private String msg;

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
     * DataBean must itself be Serializable; otherwise, serializing the outer bean with a non-null
     * data field would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String createTime;
        private String partnerId;
        private String id;
        private String projectId;
        private String projectType;
        private String taskCustomerFeedback;
        private String taskCustomerId;
        private String taskCustomerName;
        private String taskHospialName;
        private String taskHospitalLeve;
        /**
         * taskPlanStartTime, taskPlanEndTime and taskPlanDuration are stored independently. The
         * duration is not derived from the two times, so a caller that changes one must update the
         * others itself.
         */
        private String taskPlanDuration;
        private String taskPlanEndTime;
        /**
         * The location image and the worksite image are two separate strings; setting one leaves
         * the other untouched.
         */
        private String taskPlanLocationImage;
        /**
         * Latitude and longitude are kept as strings, so a caller must parse each.
         * Double.parseDouble turns "31.2" into 31.2, throws NumberFormatException on malformed
         * text and throws NullPointerException on null.
         */
        private String taskPlanLocationLat;
        private String taskPlanLocationLon;
        private String taskPlanStartTime;
        private String taskPlanWorksiteImage;
        /**
         * taskSubmitType is a free string, and no set of allowed values is enforced here.
         */
        private String taskSubmitType;
        private String taskTransmitmesssage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getTaskCustomerId() {
            return taskCustomerId;
        }

        public void setTaskCustomerId(String taskCustomerId) {
            this.taskCustomerId = taskCustomerId;
        }

        public String getTaskCustomerName() {
            return taskCustomerName;
        }

        public void setTaskCustomerName(String taskCustomerName) {
            this.taskCustomerName = taskCustomerName;
        }

        public String getTaskHospialName() {
            return taskHospialName;
        }

        public void setTaskHospialName(String taskHospialName) {
            this.taskHospialName = taskHospialName;
        }

        public String getTaskHospitalLeve() {
            return taskHospitalLeve;
        }

        public void setTaskHospitalLeve(String taskHospitalLeve) {
            this.taskHospitalLeve = taskHospitalLeve;
        }

        public String getTaskPlanStartTime() {
            return taskPlanStartTime;
        }

        public void setTaskPlanStartTime(String taskPlanStartTime) {
            this.taskPlanStartTime = taskPlanStartTime;
        }

        public String getTaskPlanEndTime() {
            return taskPlanEndTime;
        }

        public void setTaskPlanEndTime(String taskPlanEndTime) {
            this.taskPlanEndTime = taskPlanEndTime;
        }

        public String getTaskPlanDuration() {
            return taskPlanDuration;
        }

        public void setTaskPlanDuration(String taskPlanDuration) {
            this.taskPlanDuration = taskPlanDuration;
        }

        public String getTaskPlanLocationLat() {
            return taskPlanLocationLat;
        }

        public void setTaskPlanLocationLat(String taskPlanLocationLat) {
            this.taskPlanLocationLat = taskPlanLocationLat;
        }

        public String getTaskPlanLocationLon() {
            return taskPlanLocationLon;
        }

        public void setTaskPlanLocationLon(String taskPlanLocationLon) {
            this.taskPlanLocationLon = taskPlanLocationLon;
        }

        public String getTaskPlanLocationImage() {
            return taskPlanLocationImage;
        }

        public void setTaskPlanLocationImage(String taskPlanLocationImage) {
            this.taskPlanLocationImage = taskPlanLocationImage;
        }

        public String getTaskPlanWorksiteImage() {
            return taskPlanWorksiteImage;
        }

        public void setTaskPlanWorksiteImage(String taskPlanWorksiteImage) {
            this.taskPlanWorksiteImage = taskPlanWorksiteImage;
        }

        public String getTaskTransmitmesssage() {
            return taskTransmitmesssage;
        }

        public void setTaskTransmitmesssage(String taskTransmitmesssage) {
            this.taskTransmitmesssage = taskTransmitmesssage;
        }

        public String getTaskCustomerFeedback() {
            return taskCustomerFeedback;
        }

        public void setTaskCustomerFeedback(String taskCustomerFeedback) {
            this.taskCustomerFeedback = taskCustomerFeedback;
        }

        public String getTaskSubmitType() {
            return taskSubmitType;
        }

        public void setTaskSubmitType(String taskSubmitType) {
            this.taskSubmitType = taskSubmitType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
