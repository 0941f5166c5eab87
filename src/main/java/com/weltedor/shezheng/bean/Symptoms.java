/*
 * Pairs a diseaseName string with a zheng string through plain accessors; both start null and
 * nothing ties them together.
 */
package com.weltedor.shezheng.bean;

public class Symptoms {

    private String diseaseName;
    private String zheng;

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getZheng() {
        return zheng;
    }

    public void setZheng(String zheng) {
        this.zheng = zheng;
    }
}
