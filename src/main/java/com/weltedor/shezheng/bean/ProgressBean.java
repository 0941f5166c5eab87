/*
 * Pairs a name with a completion flag in two public, mutable fields.
 */
package com.weltedor.shezheng.bean;

public class ProgressBean {
    public String name;
    public boolean isComplete;

    public ProgressBean(String name, boolean isComplete) {
        this.name = name;
        this.isComplete = isComplete;
    }
}
