/* Stand-in for the AMap map SDK (service, not served by any registry): a marker the app put on an AMap; remove() takes it off the map. */
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public String getTitle() { return options.getTitle(); }
    public String getSnippet() { return options.getSnippet(); }
    public MarkerOptions getOptions() { return options; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
