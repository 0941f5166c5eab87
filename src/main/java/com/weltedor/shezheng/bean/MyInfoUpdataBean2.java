/*
 * Carries seven int values, each with a getter and setter and no logic between them. Since every
 * field is a primitive int, an unset value reads as 0 and cannot be told apart from an explicit 0;
 * there is no null state.
 */
package com.weltedor.shezheng.bean;

public class MyInfoUpdataBean2 {

    /**
     * Defaults to 0 at construction, like every field below it.
     */
    private int xy;
    private int yj;
    private int ay;
    private int ps;
    private int yxcy;
    private int ywyl;
    private int sfyd;

    public int getXy() {
        return xy;
    }

    public void setXy(int xy) {
        this.xy = xy;
    }

    public int getYj() {
        return yj;
    }

    public void setYj(int yj) {
        this.yj = yj;
    }

    public int getAy() {
        return ay;
    }

    public void setAy(int ay) {
        this.ay = ay;
    }

    public int getPs() {
        return ps;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public int getYxcy() {
        return yxcy;
    }

    public void setYxcy(int yxcy) {
        this.yxcy = yxcy;
    }

    public int getYwyl() {
        return ywyl;
    }

    public void setYwyl(int ywyl) {
        this.ywyl = ywyl;
    }

    public int getSfyd() {
        return sfyd;
    }

    public void setSfyd(int sfyd) {
        this.sfyd = sfyd;
    }
}
