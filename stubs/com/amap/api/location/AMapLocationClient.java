/* Plain stand-in for the AMap location service (not served by any registry; no GPS or network fix here).
   It answers the position that a setting gives: the system properties amap.location.lat and amap.location.lng
   (with optional amap.location.country / province / city / district / street / streetNum / cityCode / adCode /
   address / aoiName), or a fix a test hands to setTestLocation(). A fix from the settings asked with its address
   (needAddress) takes each part that no setting names from the place of stubs/amap-places.json nearest the position
   (core.LocalPlaces, the table the search stand-in answers from): its province, city, district, cityCode, adCode,
   its address as the street and its full address as the address; "" for a part the place lacks (country,
   streetNum, aoiName) or when the table can't be read, never null. With no position set it reports error
   ERROR_CODE_FAILURE_LOCATION, never a made-up place. Results reach the listener on the main thread: once per
   startLocation() in once mode, otherwise every interval until stopLocation(). */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;

import java.io.IOException;

public class AMapLocationClient {
    private static AMapLocation testLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.getInterval(), 1000));
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option.isNeedAddress()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Test hook: the fix every client hands out from now on (null: back to the system properties). */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation set = testLocation;
        AMapLocation result = new AMapLocation("lbs");
        if (set != null) {
            result.set(set);
            copyAddress(set, result, needAddress);
            result.setErrorCode(set.getErrorCode());
            result.setErrorInfo(set.getErrorInfo());
        } else {
            String lat = System.getProperty("amap.location.lat");
            String lng = System.getProperty("amap.location.lng");
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(lat.trim());
                longitude = Double.parseDouble(lng.trim());
            } catch (RuntimeException e) {
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                result.setErrorInfo("no position set (system properties amap.location.lat / amap.location.lng)");
                return result;
            }
            result.setLatitude(latitude);
            result.setLongitude(longitude);
            result.setAccuracy(10f);
            result.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            if (needAddress) {
                LocalPlaces.Place p = nearestPlace(latitude, longitude);
                result.setCountry(part("country", null));
                result.setProvince(part("province", p == null ? null : p.province));
                result.setCity(part("city", p == null ? null : p.city));
                result.setDistrict(part("district", p == null ? null : p.district));
                result.setStreet(part("street", p == null ? null : p.address));
                result.setStreetNum(part("streetNum", null));
                result.setCityCode(part("cityCode", p == null ? null : p.cityCode));
                result.setAdCode(part("adCode", p == null ? null : p.adCode));
                result.setAddress(part("address", p == null ? null : p.fullAddress()));
                result.setAoiName(part("aoiName", null));
            }
        }
        result.setTime(System.currentTimeMillis());
        return result;
    }

    /** The setting amap.location.NAME if set, else the nearest place's part, else "". */
    private static String part(String name, String fromPlace) {
        String set = System.getProperty("amap.location." + name);
        return set != null ? set : fromPlace != null ? fromPlace : "";
    }

    private static LocalPlaces.Place nearestPlace(double lat, double lng) {
        LocalPlaces.Place best = null;
        double bestD = Double.MAX_VALUE;
        try {
            double k = Math.cos(Math.toRadians(lat));
            for (LocalPlaces.Place p : LocalPlaces.all()) {
                double d = (p.lat - lat) * (p.lat - lat) + (p.lng - lng) * k * (p.lng - lng) * k;
                if (d < bestD) {
                    bestD = d;
                    best = p;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return best;
    }

    private static void copyAddress(AMapLocation from, AMapLocation to, boolean needAddress) {
        to.setLocationType(from.getLocationType());
        if (!needAddress) {
            return;
        }
        to.setCountry(from.getCountry());
        to.setProvince(from.getProvince());
        to.setCity(from.getCity());
        to.setDistrict(from.getDistrict());
        to.setStreet(from.getStreet());
        to.setStreetNum(from.getStreetNum());
        to.setCityCode(from.getCityCode());
        to.setAdCode(from.getAdCode());
        to.setAddress(from.getAddress());
        to.setAoiName(from.getAoiName());
    }
}
