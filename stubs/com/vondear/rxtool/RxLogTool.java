/* Stand-in for RxTool's RxLogTool (not served by any registry): writes to android.util.Log. */
package com.vondear.rxtool;

import android.util.Log;

public class RxLogTool {

    private static final String TAG = "RxLogTool";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
