package com.weltedor.shezheng.utils;

/**
 * One chat line: its text and whether it was received (TYPE_RECEIVED) or sent (TYPE_SENT).
 */
public class Msg {
    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SENT = 1;

    private final String content;
    private final int type;

    public Msg(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
