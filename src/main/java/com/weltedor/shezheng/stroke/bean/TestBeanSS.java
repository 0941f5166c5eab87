/*
 * Mutable pair of a show flag and a name; show starts false and name starts null until their
 * setters run.
 */
package com.weltedor.shezheng.stroke.bean;

public class TestBeanSS {
    private boolean show;
    private String name;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
