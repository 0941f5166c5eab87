/*
 * Holds a single name string, with no code or msg fields.
 */
package com.weltedor.shezheng.bean;

public class PresslistBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
