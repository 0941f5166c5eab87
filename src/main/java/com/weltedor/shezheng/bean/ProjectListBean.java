/*
 * Wraps a code and message string together with a list of DataBean project records, each holding
 * twenty-one string properties behind getter and setter pairs. The list is kept by reference:
 * setData stores the list it is given and getData hands back that same list, so adding or removing
 * through either side changes what this bean holds. Nothing is validated or derived, and data is
 * null until set, so callers must tell a null list from an empty one.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ProjectListBean {

    /**
     * Kept as text; null until set, and compared as a string rather than a number.
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs; an empty list and a null list are different states, and nothing
     * here converts one into the other.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so a caller holding the result sees later
     * changes made through any other reference to that list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the argument as is, including null; later changes to the caller's list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds the same twenty-one project properties as the project record in
     * ProjectDetailsListBean, but without projectStatus or projectProductMessage; being a separate
     * static type, it must be changed on its own if those records change.
     */
    public static class DataBean {

        /**
         * Every field is a String with no parsing or range check, so values such as projectPrice
         * or projectStartTime must be converted by the caller, which also handles null and
         * malformed text.
         */
        private String id;
        private String projectName;
        private String projectMessage;
        private String projectCreatTime;
        private String projectPrice;
        private String projectStartTime;
        private String projectEndTime;
        private String projectType;
        /**
         * The three location parts are stored independently with no consistency check between
         * province, city and county.
         */
        private String projectSecverProvince;
        private String projectSecverCity;
        private String projectSecverCounty;
        private String projectInitator;
        private String projectServerCompany;
        private String projectThirdJoin;
        private String projectPartnerType;
        private String projectPartnerAge;
        private String projectPartnerProfession;
        private String projectProductName;
        private String projectProductDosageform;
        private String projectProductSpecification;
        private String projectProductCode;

        /**
         * id carries no uniqueness rule here, and with equals and hashCode inherited from Object,
         * duplicate ids in the list remain distinct elements.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectMessage() {
            return projectMessage;
        }

        public void setProjectMessage(String projectMessage) {
            this.projectMessage = projectMessage;
        }

        public String getProjectCreatTime() {
            return projectCreatTime;
        }

        public void setProjectCreatTime(String projectCreatTime) {
            this.projectCreatTime = projectCreatTime;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public void setProjectPrice(String projectPrice) {
            this.projectPrice = projectPrice;
        }

        public String getProjectStartTime() {
            return projectStartTime;
        }

        public void setProjectStartTime(String projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public String getProjectEndTime() {
            return projectEndTime;
        }

        public void setProjectEndTime(String projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectSecverProvince() {
            return projectSecverProvince;
        }

        public void setProjectSecverProvince(String projectSecverProvince) {
            this.projectSecverProvince = projectSecverProvince;
        }

        public String getProjectSecverCity() {
            return projectSecverCity;
        }

        public void setProjectSecverCity(String projectSecverCity) {
            this.projectSecverCity = projectSecverCity;
        }

        public String getProjectSecverCounty() {
            return projectSecverCounty;
        }

        public void setProjectSecverCounty(String projectSecverCounty) {
            this.projectSecverCounty = projectSecverCounty;
        }

        public String getProjectInitator() {
            return projectInitator;
        }

        public void setProjectInitator(String projectInitator) {
            this.projectInitator = projectInitator;
        }

        public String getProjectServerCompany() {
            return projectServerCompany;
        }

        public void setProjectServerCompany(String projectServerCompany) {
            this.projectServerCompany = projectServerCompany;
        }

        public String getProjectThirdJoin() {
            return projectThirdJoin;
        }

        public void setProjectThirdJoin(String projectThirdJoin) {
            this.projectThirdJoin = projectThirdJoin;
        }

        public String getProjectPartnerType() {
            return projectPartnerType;
        }

        public void setProjectPartnerType(String projectPartnerType) {
            this.projectPartnerType = projectPartnerType;
        }

        public String getProjectPartnerAge() {
            return projectPartnerAge;
        }

        public void setProjectPartnerAge(String projectPartnerAge) {
            this.projectPartnerAge = projectPartnerAge;
        }

        public String getProjectPartnerProfession() {
            return projectPartnerProfession;
        }

        public void setProjectPartnerProfession(String projectPartnerProfession) {
            this.projectPartnerProfession = projectPartnerProfession;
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

        /**
         * Accessors in this class return and store values unchanged, so what a caller reads is
         * exactly the last value set, or null.
         */
        public String getProjectProductCode() {
            return projectProductCode;
        }

        public void setProjectProductCode(String projectProductCode) {
            this.projectProductCode = projectProductCode;
        }
    }
}
