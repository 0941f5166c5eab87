/*
 * Holds a name and a type as two Strings with plain accessors; both stay null until they are set.
 */
package com.weltedor.shezheng.bean;

public class MicroModelAddBean {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
