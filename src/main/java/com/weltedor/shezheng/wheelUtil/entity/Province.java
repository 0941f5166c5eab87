/*
 * A province region whose cities form the second linkage level; starts with an empty list.
 */
package com.weltedor.shezheng.wheelUtil.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A province and its cities.
 */
public class Province extends Area implements LinkageFirst<City> {
    /**
     * Filled from the "cities" key; getSeconds hands out this same list, not a copy.
     */
    private List<City> cities = new ArrayList<>();

    public Province() {
    }

    public Province(String areaName) {
        super(areaName);
    }

    @Override
    public List<City> getSeconds() {
        return cities;
    }
}
