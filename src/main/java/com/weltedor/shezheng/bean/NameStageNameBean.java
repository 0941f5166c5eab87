/*
 * Pairs a name with a stage name as two plain strings that start null and change only through
 * their setters.
 */
package com.weltedor.shezheng.bean;

public class NameStageNameBean {
    private String name;
    private String stageName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
