/*
 * Plain holder for one sport record, with a getter and setter for each field. Every value except
 * source is kept as a string, so steps and times are neither parsed nor checked here.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

public class AddSportListBean {
    private String steps;
    private String sportsType;
    /**
     * A primitive int, so it reads 0 when never set, unlike the string fields, which start null.
     */
    private int source;
    private String sportTime;
    private String addTime;
    private String userId;

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getSportsType() {
        return sportsType;
    }

    public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
