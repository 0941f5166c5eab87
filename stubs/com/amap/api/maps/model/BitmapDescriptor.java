/* Stand-in for the AMap map SDK (service, not served by any registry): an icon, either a bitmap or a drawable resource that the MapView decodes when it draws. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** The icon's bitmap, decoded from the resource with the given context the first time; null if it can't be. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            try {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
