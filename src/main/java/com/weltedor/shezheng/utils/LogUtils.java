package com.weltedor.shezheng.utils;

import android.util.Log;

/**
 * Log output of the app.
 */
public class LogUtils {

    /**
     * Logcat drops the end of very long lines, so a long message goes out in pieces.
     */
    private static final int MAX_LENGTH = 3000;

    public static void e(String tag, String msg) {
        if (msg == null) {
            Log.e(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.e(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
        if (msg.isEmpty()) {
            Log.e(tag, msg);
        }
    }
}
