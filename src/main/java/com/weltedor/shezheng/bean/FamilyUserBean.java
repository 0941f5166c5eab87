/*
 * Keeps one family member's details as five text fields inside the nested ListBean; the outer
 * class has no fields or methods of its own, so only ListBean instances carry data.
 */
package com.weltedor.shezheng.bean;

public class FamilyUserBean {

    public static class ListBean {

        /**
         * Each field starts null and each setter stores its argument unchanged; weight and height
         * are strings, so any unit handling or number parsing is left to the caller.
         */
        private String name;
        private String sex;
        private String relationship;
        private String weight;
        private String height;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
