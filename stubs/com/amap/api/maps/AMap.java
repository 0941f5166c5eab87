/* Stand-in for the AMap map SDK (service, not served by any registry; no tiles are fetched): the map behind a
   MapView. It keeps the markers, circles and polylines the app adds, the camera the app moves and the listeners it
   sets, and has its MapView draw them. Turning the location layer on activates the app's LocationSource; the
   positions that source reports are drawn as "my location". getMapScreenMarkers(), getCircles(), getPolylines(),
   getCameraPosition() and getMyLocation() let a test read what the app put on the map. */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(null, 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean sourceActive;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            view.redraw();
        }
    };

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null && myLocationEnabled) {
                myLocation = new Location(location);
                redraw.run();
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
        redraw.run();
    }

    /** Moves at once: there is no animation to wait for here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, redraw);
        circles.add(circle);
        redraw.run();
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, redraw);
        polylines.add(polyline);
        redraw.run();
        return polyline;
    }

    /** Takes every marker, circle and line off the map. */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Circle c : new ArrayList<>(circles)) {
            c.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
        redraw.run();
    }

    public List<Marker> getMapScreenMarkers() {
        List<Marker> live = new ArrayList<>();
        for (Marker m : markers) {
            if (!m.isRemoved()) {
                live.add(m);
            }
        }
        markers.retainAll(live);
        return live;
    }

    public List<Circle> getCircles() {
        List<Circle> live = new ArrayList<>();
        for (Circle c : circles) {
            if (!c.isRemoved()) {
                live.add(c);
            }
        }
        circles.retainAll(live);
        return live;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> live = new ArrayList<>();
        for (Polyline p : polylines) {
            if (!p.isRemoved()) {
                live.add(p);
            }
        }
        polylines.retainAll(live);
        return live;
    }

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        deactivateSource();
        locationSource = source;
        activateSourceIfEnabled();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateSourceIfEnabled();
        } else {
            deactivateSource();
            myLocation = null;
            redraw.run();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
        redraw.run();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** The last position the app's LocationSource reported while the location layer was on (null if none). */
    public Location getMyLocation() {
        return myLocation;
    }

    void destroy() {
        deactivateSource();
    }

    private void activateSourceIfEnabled() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    private void deactivateSource() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
