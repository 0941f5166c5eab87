/*
 * Holds one temp value as text, so any arithmetic on it needs parsing first.
 */
package com.weltedor.shezheng.bean;

public class SheShiDuBean {
    private String temp;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
