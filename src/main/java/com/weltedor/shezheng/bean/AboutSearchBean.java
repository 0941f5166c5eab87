/*
 * Holds an id and a title as two plain strings, set and read through paired accessors that do no
 * checking.
 */
package com.weltedor.shezheng.bean;

public class AboutSearchBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
