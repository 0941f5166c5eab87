/* Stand-in for the AMap map SDK (service, not served by any registry): Web Mercator maths shared by the camera moves and the MapView's drawing
   (x, y in 0..1 of the world; pixels = world fraction * 256 * 2^zoom). */
package com.amap.api.maps;

final class MapProjection {
    static final double TILE = 256;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private MapProjection() {
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double worldPixels(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    /** Metres that one pixel spans at this latitude and zoom. */
    static double metersPerPixel(double latitude, float zoom) {
        return 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(latitude)) / worldPixels(zoom);
    }
}
