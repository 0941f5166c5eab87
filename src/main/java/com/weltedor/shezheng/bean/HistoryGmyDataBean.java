/*
 * Holds a code and a three-level tree: DataBean holds allergensList, each AllergensListBean pairs
 * a value string with its own userAllergensList, and each entry of that list has a name and a
 * status. Walking from the top to one name takes four getters and two list indexes, and any level
 * may be null when the reply leaves it out.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getAllergensList (Gson).
 */
public class HistoryGmyDataBean {

    private String code;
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

        private List<AllergensListBean> allergensList;

        public List<AllergensListBean> getAllergensList() {
            return allergensList;
        }

        public void setAllergensList(List<AllergensListBean> allergensList) {
            this.allergensList = allergensList;
        }

        public static class AllergensListBean {

            private List<UserAllergensListBean> userAllergensList;
            /**
             * value sits beside userAllergensList at the same level, so each value travels with
             * its own entries in one object.
             */
            private String value;

            public List<UserAllergensListBean> getUserAllergensList() {
                return userAllergensList;
            }

            public void setUserAllergensList(List<UserAllergensListBean> userAllergensList) {
                this.userAllergensList = userAllergensList;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Has the same fields as GuopinBean.UserAllergensListBean but is a separate type, so
             * the two are not interchangeable.
             */
            public static class UserAllergensListBean {

                private String name;
                private String status;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
