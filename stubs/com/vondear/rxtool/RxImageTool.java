/* Stand-in for RxTool's RxImageTool (not served by any registry): dp to pixel conversion with the screen density. */
package com.vondear.rxtool;

import android.content.Context;
import android.content.res.Resources;

public class RxImageTool {

    public static int dp2px(float dpValue) {
        Context context = RxTool.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }
}
