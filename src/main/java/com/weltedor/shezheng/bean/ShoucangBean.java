/*
 * Holds one entry of five text fields, with plain getters and setters and no checks on any value.
 */
package com.weltedor.shezheng.bean;

public class ShoucangBean {

    private String imgurl;
    private String title;
    private String source;
    /**
     * Stored as text, so ordering entries by it goes by characters, not numbers: "10" sorts before
     * "9". Numeric order needs parsing first.
     */
    private String click;
    private String collectTime;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }
}
