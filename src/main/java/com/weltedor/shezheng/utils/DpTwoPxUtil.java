package com.weltedor.shezheng.utils;

import android.content.Context;

/**
 * dp to px on the context's screen.
 */
public class DpTwoPxUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
