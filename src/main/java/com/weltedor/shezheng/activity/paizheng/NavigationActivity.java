/*
 * Shows an AMap map that is either centred on one handed coordinate with a named marker or moved
 * to a one-shot device fix. The activity forwards its lifecycle to the MapView. When no coordinate
 * is handed, it registers itself as the map's LocationSource, so the map calls activate to start a
 * single location request and deactivate to stop it. Each fix arrives in onLocationChanged, which
 * hands it to the map's listener and moves the camera there.
 */
package com.weltedor.shezheng.activity.paizheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Navigation to a chosen place: the place handed ("lat", "lng" as text, "name") on the map with a
 * marker titled with its name; with no place handed, the map at the user's location.
 */
public class NavigationActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * The listener the map hands over in activate; deactivate clears it so that later fixes are
     * dropped.
     */
    private OnLocationChangedListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate with the saved state before it renders.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initView() {
        setStatusBar();
        mapView = (MapView) findViewById(R.id.map);
        aMap = mapView.getMap();
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            ((TextView) findViewById(R.id.tv_title)).setText(name);
        }
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // Both texts must parse as decimal numbers, such as "31.23" and "121.47"; a
            // non-numeric value throws NumberFormatException here.
            LatLng place = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            aMap.addMarker(new MarkerOptions().position(place).title(name));
            // Zoom 16 is used both here and for the device fix, so both modes open at the same
            // scale.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16f));
        } else {
            aMap.setLocationSource(this);
            // Enabling my-location after setting the source is what makes the map call activate.
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix only: the client stops after its first result, so the camera moves once rather
        // than following the user.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix; failed fixes, and fixes that arrive after
        // deactivate has cleared the listener, are ignored.
        if (mListener != null && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mListener.onLocationChanged(aMapLocation);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16f));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
