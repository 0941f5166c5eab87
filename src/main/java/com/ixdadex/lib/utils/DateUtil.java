package com.ixdadex.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the BLE log files: a time stamp for each line and the day in the file name.
 */
public class DateUtil {

    public static Date timestampToDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * The day only, "yyyy-MM-dd".
     */
    public static String date2StringD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
