/* Stand-in for the AMap location SDK (service, not served by any registry): the callback that receives each fix or error. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
