/*
 * Pairs a subName text with a value text; nothing checks either one, so both may be null until
 * set.
 */
package com.weltedor.shezheng.bean;

public class SubNameStageNameBean {
    private String subName;
    private String value;

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
