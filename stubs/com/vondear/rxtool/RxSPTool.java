/* Stand-in for RxTool's RxSPTool (not served by any registry): values kept in one SharedPreferences file. */
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {

    private static final String FILE = "rx_sp_tool";

    private static SharedPreferences sp(Context context) {
        RxTool.remember(context);
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** "" when the key was never stored. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /** The same stored string as getString. */
    public static String getContent(Context context, String key) {
        return getString(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** -1 when the key was never stored. */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** false when the key was never stored. */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
