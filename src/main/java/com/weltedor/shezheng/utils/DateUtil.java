package com.weltedor.shezheng.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for readings and profiles.
 */
public class DateUtil {

    /**
     * A millisecond timestamp as a Date.
     */
    public static Date timestampToDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * A date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String date2String(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Age in whole years on today's date for someone born on birthDay.
     *
     * @throws IllegalArgumentException when birthDay is after today
     */
    public static int getAgeByBirth(Date birthDay) {
        Calendar now = Calendar.getInstance();
        if (now.getTime().before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is after now");
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int monthBirth = birth.get(Calendar.MONTH);
        if (monthNow < monthBirth
                || (monthNow == monthBirth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * A number of minutes as text: "25分钟", or "1小时25分钟" from an hour up.
     */
    public static String getmin(String minutes) {
        int total = Integer.parseInt(minutes.trim());
        int hours = total / 60;
        int mins = total % 60;
        if (hours > 0) {
            return hours + "小时" + mins + "分钟";
        }
        return mins + "分钟";
    }
}
