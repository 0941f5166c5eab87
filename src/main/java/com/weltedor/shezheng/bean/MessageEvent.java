/*
 * Pairs an int type with a String content. An unset type reads as 0 and an unset content as null,
 * so a type of 0 cannot be told apart from one never set.
 */
package com.weltedor.shezheng.bean;

public class MessageEvent {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
