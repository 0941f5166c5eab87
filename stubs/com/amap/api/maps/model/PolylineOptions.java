/* Stand-in for the AMap map SDK (service, not served by any registry): a line through points. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor customTexture;
    /**
     * This is only stored, and MapView never reads it, so each line is stroked in a single colour.
     */
    private boolean useGradient;
    private float width = 10f;
    private int color = 0xFF000000;

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) { this.customTexture = texture; return this; }
    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }
    public PolylineOptions useGradient(boolean useGradient) { this.useGradient = useGradient; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }

    public List<LatLng> getPoints() { return points; }
    public BitmapDescriptor getCustomTexture() { return customTexture; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
}
