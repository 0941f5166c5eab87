/*
 * Wraps a nested RowsBean describing one entry with a name, a userId, a relationName and two int
 * flags. The outer class itself holds no fields, so any list of rows is kept elsewhere.
 */
package com.weltedor.shezheng.watch.bean;

public class DeviceSettingEarlyWarningReceivePeopleListBean {

    public static class RowsBean {
        private String name;
        /**
         * isSet and isSelf are ints, so an unset flag reads as 0 rather than null; compare them as
         * numbers, not strings.
         */
        private int isSet;
        private int isSelf;
        private String userId;
        private String relationName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsSet() {
            return isSet;
        }

        public void setIsSet(int isSet) {
            this.isSet = isSet;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }
    }
}
