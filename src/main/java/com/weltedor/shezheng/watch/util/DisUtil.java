package com.weltedor.shezheng.watch.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, with the given context's density or the system's.
 */
public class DisUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
