/*
 * Holds one textview String behind a getter and setter; it stays null until set.
 */
package com.weltedor.shezheng.bean;

/**
 * 对字符的简单封装
 */
public class SortBean {
    private String textview;

    public String getTextview() {
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }
}
