package com.weltedor.shezheng.wheelUtil.entity;

/**
 * A county (district) of a city.
 */
public class County extends Area implements LinkageThird {

    public County() {
    }

    public County(String areaName) {
        super(areaName);
    }
}
