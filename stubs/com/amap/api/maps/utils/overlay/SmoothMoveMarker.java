/* Stand-in for the AMap map SDK's SmoothMoveMarker (service, not served by any registry): a marker on the AMap
   that walks the given points one by one over the total duration, on the main thread, telling the MoveListener
   the distance left in metres after each step (0 at the last point). */
package com.amap.api.maps.utils.overlay;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    public interface MoveListener {
        void move(double distance);
    }

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener moveListener;
    private long totalDurationMs = 10000;
    private int index;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (marker == null || index >= points.size() - 1) {
                return;
            }
            index++;
            // The marker jumps straight to the next point, whereas the SDK's marker glides along
            // the line between points.
            marker.setPosition(points.get(index));
            if (index < points.size() - 1) {
                handler.postDelayed(this, stepDelay());
            }
            if (moveListener != null) {
                moveListener.move(remainingDistance());
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** Copies the points and puts the marker on the first one. */
    public void setPoints(List<LatLng> newPoints) {
        stopMove();
        points.clear();
        points.addAll(newPoints);
        index = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Seconds for the whole walk. */
    public void setTotalDuration(int seconds) {
        totalDurationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (points.size() > 1) {
            handler.postDelayed(step, stepDelay());
        }
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    public void destroy() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        moveListener = null;
    }

    private long stepDelay() {
        return Math.max(1, totalDurationMs / Math.max(1, points.size() - 1));
    }

    private double remainingDistance() {
        double meters = 0;
        float[] result = new float[1];
        for (int i = index; i < points.size() - 1; i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            meters += result[0];
        }
        return meters;
    }
}
