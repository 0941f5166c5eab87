/* Stand-in for TwinklingRefreshLayout (not served by any registry): its log helper, writing to android.util.Log. */
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "TwinklingRefreshLayout";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
