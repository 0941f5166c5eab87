/* Stand-in for the AMap map SDK (service, not served by any registry): a circle of a radius in metres around a point. */
package com.amap.api.maps.model;

public class CircleOptions {
    private LatLng center;
    private double radius;
    private int strokeColor = 0xFF000000;
    private int fillColor;
    private float strokeWidth = 10f;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions strokeColor(int color) { this.strokeColor = color; return this; }
    public CircleOptions fillColor(int color) { this.fillColor = color; return this; }
    public CircleOptions strokeWidth(float width) { this.strokeWidth = width; return this; }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public float getStrokeWidth() { return strokeWidth; }
}
