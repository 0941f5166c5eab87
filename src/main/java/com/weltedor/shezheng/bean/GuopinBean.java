/*
 * Pairs a text value with a list of UserAllergensListBean entries, each holding a name and a
 * status string.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class GuopinBean {

    /**
     * The getter returns this list reference itself; it is null until setUserAllergensList runs,
     * so callers iterating it need a null check.
     */
    private List<UserAllergensListBean> userAllergensList;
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

    public static class UserAllergensListBean {

        /**
         * status is kept as raw text, and no allowed values are checked here.
         */
        private String status;
        private String name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
