/*
 * Gson fills a status code and one nested record of personal details, matching JSON keys to field
 * names. There is no message field, so any other top-level key is ignored. Every record value is a
 * string, so numbers such as height and weight arrive as their text and must be parsed by the
 * caller.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of getHealthRecords (Gson).
 */
public class NewGmyDataBean {

    private String code;
    /**
     * Null when the JSON lacks a data key or holds null there, so check it before reading the
     * record.
     */
    private DataBean data;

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

    public static class DataBean {

        private String historyofAllergy;
        private String name;
        /**
         * Kept as raw date text; nothing here parses it or checks its format.
         */
        private String dateofbirth;
        private String sex;
        private String gravida;
        private String phone;
        /**
         * Height and weight carry no unit here; whatever text arrives is kept as is.
         */
        private String height;
        private String weight;
        private String relationship;

        public String getHistoryofAllergy() {
            return historyofAllergy;
        }

        public void setHistoryofAllergy(String historyofAllergy) {
            this.historyofAllergy = historyofAllergy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateofbirth() {
            return dateofbirth;
        }

        public void setDateofbirth(String dateofbirth) {
            this.dateofbirth = dateofbirth;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getGravida() {
            return gravida;
        }

        public void setGravida(String gravida) {
            this.gravida = gravida;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
