/*
 * Process-wide static holders: downloadUrl starts empty and the preferences field starts null.
 */
package com.weltedor.shezheng.utils;

import android.content.SharedPreferences;

public class PublicStaticData {
    public static String downloadUrl = "";
    public static SharedPreferences mySharedPreferences;
}
