/*
 * Pairs a diseaseName string with a zheng string through getters and setters; both start null and
 * accept any value.
 */
package com.weltedor.shezheng.bean;

public class DiseaseZhengBean {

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
