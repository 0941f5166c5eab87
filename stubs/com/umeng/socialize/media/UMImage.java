/* Stand-in for the Umeng share and sign-in SDK (a service, not served by any registry): an image to share, from a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
