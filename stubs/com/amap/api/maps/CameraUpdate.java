/* Stand-in for the AMap map SDK (service, not served by any registry): one camera move, applied by AMap to its current camera and the view's size. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
