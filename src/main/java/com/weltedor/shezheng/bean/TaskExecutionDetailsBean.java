/*
 * Holds the reply for one task's details, using the same code, msg and data envelope as the other
 * reply beans. Its data describes a product by name, code, dosage form, specification, usage
 * instructions and notes, plus customer feedback. Every field of the inner data class is a String
 * that is stored and returned unchanged, and a key absent from the reply leaves its field null.
 */
package com.weltedor.shezheng.bean;

public class TaskExecutionDetailsBean {

    /**
     * code : 000000
     * msg : success
     * data : {"projectProductCode":"","projectProductDosageform":"片剂","projectProductSpecification":"1片1粒","projectMessage":"1-2粒/次，一日三次，口服。","taskCustomerFeedback":"","projectProductName":"阿卡波糖","projectProductMessage":"无色，同尔司"}
     */

    private String code;
    private String msg;
    /**
     * Null until setData runs, so a call like getData().getProjectProductName() needs a check on
     * getData() first.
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
     * Static, so it is created without an enclosing instance; other beans nest a DataBean too, so
     * qualify it as TaskExecutionDetailsBean.DataBean when several are in scope.
     */
    public static class DataBean {
        /**
         * projectProductCode :
         * projectProductDosageform : 片剂
         * projectProductSpecification : 1片1粒
         * projectMessage : 1-2粒/次，一日三次，口服。
         * taskCustomerFeedback :
         * projectProductName : 阿卡波糖
         * projectProductMessage : 无色，同尔司
         */

        private String projectProductCode;
        private String projectProductDosageform;
        private String projectProductSpecification;
        /**
         * Usage instructions arrive as one display string mixing dose and frequency; nothing here
         * splits them into numbers.
         */
        private String projectMessage;
        /**
         * Empty in the sample; treat both "" and null as no feedback when deciding whether to show
         * it.
         */
        private String taskCustomerFeedback;
        private String projectProductName;
        private String projectProductMessage;

        public String getProjectMessage() {
            return projectMessage;
        }

        public void setProjectMessage(String projectMessage) {
            this.projectMessage = projectMessage;
        }

        public String getProjectProductName() {
            return projectProductName;
        }

        public void setProjectProductName(String projectProductName) {
            this.projectProductName = projectProductName;
        }

        public String getProjectProductDosageform() {
            return projectProductDosageform;
        }

        public void setProjectProductDosageform(String projectProductDosageform) {
            this.projectProductDosageform = projectProductDosageform;
        }

        public String getProjectProductSpecification() {
            return projectProductSpecification;
        }

        public void setProjectProductSpecification(String projectProductSpecification) {
            this.projectProductSpecification = projectProductSpecification;
        }

        public String getProjectProductCode() {
            return projectProductCode;
        }

        public void setProjectProductCode(String projectProductCode) {
            this.projectProductCode = projectProductCode;
        }

        public String getProjectProductMessage() {
            return projectProductMessage;
        }

        public void setProjectProductMessage(String projectProductMessage) {
            this.projectProductMessage = projectProductMessage;
        }

        public String getTaskCustomerFeedback() {
            return taskCustomerFeedback;
        }

        public void setTaskCustomerFeedback(String taskCustomerFeedback) {
            this.taskCustomerFeedback = taskCustomerFeedback;
        }
    }
}
