/* Stand-in for the AMap map SDK (service, not served by any registry; no tiles are fetched): a real view that
   draws what the app put on its AMap (circles, polylines, markers with their icons, the user's own position)
   on a plain background, projected around the camera the app set (Web Mercator). Its first child is a
   container holding the drawing (child 0) and the logo (child 1), as the app expects when it hides the logo.
   onSaveInstanceState/onCreate keep the camera across re-creation. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap.camera.lat";
    private static final String KEY_LNG = "amap.camera.lng";
    private static final String KEY_ZOOM = "amap.camera.zoom";

    private final MapCanvas canvasView;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout container = new FrameLayout(context);
        canvasView = new MapCanvas(context);
        container.addView(canvasView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("AMap");
        logo.setTextColor(Color.GRAY);
        logo.setPadding(8, 4, 8, 4);
        container.addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = savedInstanceState.containsKey(KEY_LAT)
                    ? new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)) : null;
            getMap().moveCamera(target == null ? CameraUpdateFactory.zoomTo(savedInstanceState.getFloat(KEY_ZOOM))
                    : CameraUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onResume() {
        redraw();
    }

    /**
     * This does nothing, while the SDK's MapView pauses its map drawing here until onResume is
     * called.
     */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map == null || outState == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        outState.putFloat(KEY_ZOOM, camera.zoom);
        if (camera.target != null) {
            outState.putDouble(KEY_LAT, camera.target.latitude);
            outState.putDouble(KEY_LNG, camera.target.longitude);
        }
    }

    void redraw() {
        canvasView.postInvalidate();
    }

    /**
     * This view only draws and takes no touch input, so unlike the SDK's map there is no panning,
     * pinch zoom or tapping on markers.
     */
    private class MapCanvas extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapCanvas(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(242, 239, 233));
            if (map == null) {
                return;
            }
            CameraPosition camera = map.getCameraPosition();
            LatLng center = camera.target != null ? camera.target : firstPoint();
            if (center == null) {
                return;
            }
            // Tilt and bearing are never read, so the drawing stays flat and north-up where the
            // SDK would tilt and rotate the map.
            double world = MapProjection.worldPixels(camera.zoom);
            double cx = MapProjection.x(center.longitude) * world - getWidth() / 2.0;
            double cy = MapProjection.y(center.latitude) * world - getHeight() / 2.0;

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(Color.rgb(225, 221, 212));
            float tileStartX = (float) (-((cx % MapProjection.TILE) + MapProjection.TILE) % MapProjection.TILE);
            float tileStartY = (float) (-((cy % MapProjection.TILE) + MapProjection.TILE) % MapProjection.TILE);
            for (float x = tileStartX; x < getWidth(); x += MapProjection.TILE) {
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            for (float y = tileStartY; y < getHeight(); y += MapProjection.TILE) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }

            for (Circle circle : map.getCircles()) {
                CircleOptions o = circle.getOptions();
                if (o.getCenter() == null) {
                    continue;
                }
                float r = (float) (o.getRadius() / MapProjection.metersPerPixel(o.getCenter().latitude, camera.zoom));
                float px = (float) (MapProjection.x(o.getCenter().longitude) * world - cx);
                float py = (float) (MapProjection.y(o.getCenter().latitude) * world - cy);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(o.getFillColor());
                canvas.drawCircle(px, py, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(o.getStrokeWidth());
                paint.setColor(o.getStrokeColor());
                canvas.drawCircle(px, py, r, paint);
            }

            for (Polyline line : map.getPolylines()) {
                List<LatLng> points = line.getPoints();
                if (points.size() < 2) {
                    continue;
                }
                Path path = new Path();
                for (int i = 0; i < points.size(); i++) {
                    float px = (float) (MapProjection.x(points.get(i).longitude) * world - cx);
                    float py = (float) (MapProjection.y(points.get(i).latitude) * world - cy);
                    if (i == 0) {
                        path.moveTo(px, py);
                    } else {
                        path.lineTo(px, py);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getOptions().getWidth());
                // A line with a custom texture is stroked in one fixed blue, whereas the SDK
                // repeats the texture image along the line.
                paint.setColor(line.getOptions().getCustomTexture() != null ? Color.rgb(61, 123, 255) : line.getOptions().getColor());
                canvas.drawPath(path, paint);
            }

            for (Marker marker : map.getMapScreenMarkers()) {
                if (marker.getPosition() == null) {
                    continue;
                }
                float px = (float) (MapProjection.x(marker.getPosition().longitude) * world - cx);
                float py = (float) (MapProjection.y(marker.getPosition().latitude) * world - cy);
                // A marker without a usable icon becomes a red dot of radius 12 px, where the SDK
                // shows its default marker image.
                drawIcon(canvas, marker.getIcon(), px, py, marker.getOptions().getAnchorU(), marker.getOptions().getAnchorV(), Color.RED);
            }

            Location me = map.getMyLocation();
            if (me != null) {
                MyLocationStyle style = map.getMyLocationStyle();
                float px = (float) (MapProjection.x(me.getLongitude()) * world - cx);
                float py = (float) (MapProjection.y(me.getLatitude()) * world - cy);
                float r = (float) (me.getAccuracy() / MapProjection.metersPerPixel(me.getLatitude(), camera.zoom));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getRadiusFillColor());
                canvas.drawCircle(px, py, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(style.getStrokeWidth());
                paint.setColor(style.getStrokeColor());
                canvas.drawCircle(px, py, r, paint);
                drawIcon(canvas, style.getMyLocationIcon(), px, py, 0.5f, 0.5f, Color.rgb(0, 153, 255));
            }
        }

        private void drawIcon(Canvas canvas, BitmapDescriptor icon, float px, float py, float anchorU, float anchorV, int fallbackColor) {
            Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, px - anchorU * bitmap.getWidth(), py - anchorV * bitmap.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fallbackColor);
                canvas.drawCircle(px, py, 12, paint);
            }
        }

        private LatLng firstPoint() {
            for (Marker m : map.getMapScreenMarkers()) {
                if (m.getPosition() != null) {
                    return m.getPosition();
                }
            }
            for (Circle c : map.getCircles()) {
                if (c.getCenter() != null) {
                    return c.getCenter();
                }
            }
            for (Polyline p : map.getPolylines()) {
                if (!p.getPoints().isEmpty()) {
                    return p.getPoints().get(0);
                }
            }
            Location me = map.getMyLocation();
            return me == null ? null : new LatLng(me.getLatitude(), me.getLongitude());
        }
    }
}
