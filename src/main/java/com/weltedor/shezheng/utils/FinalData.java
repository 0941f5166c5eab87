/*
 * Shared string constants whose values equal their own names.
 */
package com.weltedor.shezheng.utils;

public class FinalData {
    public static final String VERSIONCODE = "VERSIONCODE";
    public static final String DOWNLOAD_URL = "DOWNLOAD_URL";
    public static final String DOWNLOAD_TITLE = "DOWNLOAD_TITLE";
}
