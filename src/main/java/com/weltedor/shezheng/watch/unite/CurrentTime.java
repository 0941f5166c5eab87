/*
 * Builds a new formatter on each call and returns the current local time as year/month/day
 * markers, the time and the full weekday name.
 */
package com.weltedor.shezheng.watch.unite;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CurrentTime {
    private SimpleDateFormat dateFormat;

    public static String getCurrentTime() {
        //获取当前时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss EEEE", Locale.getDefault());
        return dateFormat.format(new Date());
    }
}
