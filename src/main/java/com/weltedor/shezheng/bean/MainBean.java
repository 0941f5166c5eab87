/*
 * Holds one content item: ids for its type and child type, a title, an image URL, a description,
 * an add time, and click and forward counts. Every field is a String with a plain getter and
 * setter, so counts and times need parsing before any arithmetic, and any field never set is null.
 */
package com.weltedor.shezheng.bean;

public class MainBean {

    private String typeId;
    private String childTypeId;
    private String wikipediaDescribe;
    private String addTime;
    private String click;
    private String imageUrl;
    private String id;
    private String title;
    /**
     * forwardCount, like click, is text, so comparing two counts as Strings orders them lexically;
     * for example "9" sorts after "10".
     */
    private String forwardCount;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getChildTypeId() {
        return childTypeId;
    }

    public void setChildTypeId(String childTypeId) {
        this.childTypeId = childTypeId;
    }

    public String getWikipediaDescribe() {
        return wikipediaDescribe;
    }

    public void setWikipediaDescribe(String wikipediaDescribe) {
        this.wikipediaDescribe = wikipediaDescribe;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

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

    public String getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }
}
