/*
 * Pairs a beatSignId with a beatSignName as two string properties; neither value is checked, and
 * both stay null until set.
 */
package com.weltedor.shezheng.bean;

public class BeatTypeBean {
    private String beatSignId;
    private String beatSignName;

    public String getBeatSignId() {
        return beatSignId;
    }

    public void setBeatSignId(String beatSignId) {
        this.beatSignId = beatSignId;
    }

    public String getBeatSignName() {
        return beatSignName;
    }

    public void setBeatSignName(String beatSignName) {
        this.beatSignName = beatSignName;
    }
}
