/*
 * Carries a single code string from a response and has no other fields.
 */
package com.weltedor.shezheng.bean;

public class UserHasOrganizationBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
