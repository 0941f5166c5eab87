package com.weltedor.shezheng.wheelUtil.entity;

/**
 * A named region of the address data (city.json): its id and name.
 */
abstract class Area implements LinkageItem {
    private String areaId;
    private String areaName;

    Area() {
    }

    Area(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public Object getId() {
        return areaId;
    }

    @Override
    public String getName() {
        return areaName;
    }
}
