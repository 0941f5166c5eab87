/*
 * Constant log tag and a debug flag that is fixed to false.
 */
package com.weltedor.shezheng.wheelUtil.utils;

public class AppConfig {
    public static final String DEBUG_TAG = "wheelpicker";
    public static final boolean DEBUG_ENABLE = false;
}
