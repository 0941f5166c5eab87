/* Stand-in for the AMap map SDK (service, not served by any registry): a circle the app put on an AMap; remove() takes it off the map. */
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions options;
    private final Runnable onChange;
    private boolean removed;

    public Circle(CircleOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public LatLng getCenter() { return options.getCenter(); }
    public double getRadius() { return options.getRadius(); }
    public CircleOptions getOptions() { return options; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
