/* Plain stand-in for the AMap geocoding service (not served by any registry; no network): getFromLocationNameAsyn()
   answers on the main thread from the local places table (core.LocalPlaces, stubs/amap-places.json): the places in
   the query's city (name or city code, e.g. "29" for 029) whose name or full address contains the text, or whose
   name the text contains. Code 1000 on success (an empty list when nothing matches), 1902 if the table can't be read. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> found = new ArrayList<>();
                int code = AMapException.CODE_AMAP_SUCCESS;
                String text = query.getLocationName() == null ? "" : query.getLocationName().trim();
                try {
                    if (!text.isEmpty()) {
                        for (LocalPlaces.Place p : LocalPlaces.all()) {
                            boolean named = LocalPlaces.contains(p.name, text) || LocalPlaces.contains(p.fullAddress(), text)
                                    || (p.name != null && !p.name.isEmpty() && text.contains(p.name));
                            if (named && p.inCity(query.getCity())) {
                                found.add(new GeocodeAddress(p.fullAddress(), p.province, p.city, p.district, p.adCode, p.point()));
                            }
                        }
                    }
                } catch (IOException e) {
                    code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                }
                if (listener != null) {
                    listener.onGeocodeSearched(code == AMapException.CODE_AMAP_SUCCESS ? new GeocodeResult(query, found) : null, code);
                }
            }
        });
    }
}
