/*
 * Models a three-level record: an outer code and message with one DataBean, which carries a status
 * string and one TWygjProjectDOBean holding twenty-three project string properties. Every level is
 * a passive holder with getter and setter pairs and no logic, so a caller walks getData, then
 * getTWygjProjectDO, then a project getter, null-checking each step because any level may be
 * unset. The project record repeats the fields of ProjectListBean.DataBean and adds projectStatus
 * and projectProductMessage, but the two types are separate, so a field added to one is not seen
 * by the other.
 */
package com.weltedor.shezheng.bean;

public class ProjectDetailsListBean {

    /**
     * code is a String, so comparisons must use equals rather than ==, and an unset value is null.
     */
    private String code;
    private String msg;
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
     * Static nested so it can be instantiated alone; its status is separate from the outer code
     * and from projectStatus in the inner record, and nothing here keeps the three consistent.
     */
    public static class DataBean {

        /**
         * The field starts with a lowercase t while its accessors are getTWygjProjectDO and
         * setTWygjProjectDO; under JavaBeans naming a name whose first two letters are capitals
         * stays as is, so accessor-based tools see the property TWygjProjectDO and field-based
         * tools see tWygjProjectDO.
         */
        private TWygjProjectDOBean tWygjProjectDO;
        private String status;

        /**
         * Returns the held object itself, so changes made through it affect this DataBean; null
         * until setTWygjProjectDO has been called.
         */
        public TWygjProjectDOBean getTWygjProjectDO() {
            return tWygjProjectDO;
        }

        public void setTWygjProjectDO(TWygjProjectDOBean tWygjProjectDO) {
            this.tWygjProjectDO = tWygjProjectDO;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Each of the twenty-three fields is a String, so price, time and location values arrive
         * as unparsed text and stay null until set; a caller doing arithmetic or comparisons must
         * convert and handle bad input itself.
         */
        public static class TWygjProjectDOBean {

            private String id;
            private String projectName;
            private String projectMessage;
            /**
             * Creation, start and end times are held as separate strings with no check that start
             * precedes end.
             */
            private String projectCreatTime;
            private String projectPrice;
            private String projectStartTime;
            private String projectEndTime;
            private String projectType;
            /**
             * Province, city and county are three independent strings; nothing here enforces that
             * they describe a consistent location.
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
            private String projectStatus;

            /**
             * id is plain text with no uniqueness check, and equals and hashCode come from Object,
             * so two records with the same id are still different keys in a set or map.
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

            public String getProjectProductMessage() {
                return projectProductMessage;
            }

            public void setProjectProductMessage(String projectProductMessage) {
                this.projectProductMessage = projectProductMessage;
            }

            public String getProjectProductDosageform() {
                return projectProductDosageform;
            }

            public void setProjectProductDosageform(String projectProductDosageform) {
                this.projectProductDosageform = projectProductDosageform;
            }

            /**
             * Declared after the methods that use it, which Java allows because a field is visible
             * throughout the class body regardless of position; it is the only one of the
             * twenty-three declared out of order.
             */
            private String projectProductMessage;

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

            /**
             * Unlike the list variant in ProjectListBean, this record carries its own status; it
             * starts null, so a caller must not assume every record has one.
             */
            public String getProjectStatus() {
                return projectStatus;
            }

            public void setProjectStatus(String projectStatus) {
                this.projectStatus = projectStatus;
            }
        }
    }
}
