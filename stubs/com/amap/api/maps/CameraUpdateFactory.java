/* Stand-in for the AMap map SDK (service, not served by any registry): builds camera moves; newLatLngBounds picks the zoom at which the bounds fit the view (Web Mercator, 256 px tiles). */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(target, clampZoom(zoom), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                double x0 = MapProjection.x(bounds.southwest.longitude), x1 = MapProjection.x(bounds.northeast.longitude);
                double y0 = MapProjection.y(bounds.northeast.latitude), y1 = MapProjection.y(bounds.southwest.latitude);
                LatLng center = new LatLng(MapProjection.latitude((y0 + y1) / 2), MapProjection.longitude((x0 + x1) / 2));
                float zoom = c.zoom;
                int w = width - 2 * padding, h = height - 2 * padding;
                if (w > 0 && h > 0) {
                    double scale = Math.min(x1 > x0 ? w / (x1 - x0) : Double.MAX_VALUE, y1 > y0 ? h / (y1 - y0) : Double.MAX_VALUE);
                    zoom = scale == Double.MAX_VALUE ? MapProjection.MAX_ZOOM : clampZoom((float) (Math.log(scale / MapProjection.TILE) / Math.log(2)));
                }
                return new CameraPosition(center, zoom, c.tilt, c.bearing);
            }
        };
    }

    static float clampZoom(float zoom) {
        return Math.max(MapProjection.MIN_ZOOM, Math.min(MapProjection.MAX_ZOOM, zoom));
    }
}
