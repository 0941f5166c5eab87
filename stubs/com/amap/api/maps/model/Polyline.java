/* Stand-in for the AMap map SDK (service, not served by any registry): a line the app put on an AMap; remove() takes it off the map. */
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final Runnable onChange;
    private boolean removed;

    public Polyline(PolylineOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public PolylineOptions getOptions() { return options; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
