/* Stand-in for the AMap map SDK (service, not served by any registry): the app's source of "my location" for the map; AMap activates it when the location layer is turned on. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
