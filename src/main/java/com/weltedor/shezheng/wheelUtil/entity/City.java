/*
 * A city region whose counties form the third linkage level; the list starts empty and getThirds
 * returns the field itself.
 */
package com.weltedor.shezheng.wheelUtil.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A city and its counties (districts).
 */
public class City extends Area implements LinkageSecond<County> {
    private List<County> counties = new ArrayList<>();

    public City() {
    }

    public City(String areaName) {
        super(areaName);
    }

    @Override
    public List<County> getThirds() {
        return counties;
    }
}
