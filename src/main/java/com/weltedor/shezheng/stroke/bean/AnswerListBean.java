/*
 * Holds one string value, null until setValue is called.
 */
package com.weltedor.shezheng.stroke.bean;

public class AnswerListBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
