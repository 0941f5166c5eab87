package com.weltedor.shezheng.utils.per;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks on profile birth dates.
 */
public class DateUtil {

    /**
     * Whether someone born on birth ("yyyy-MM-dd") is at least ten years old today.
     *
     * @throws ParseException when birth is not a "yyyy-MM-dd" date
     */
    public static boolean isTenYear(String birth, Context context) throws ParseException {
        if (birth == null) {
            throw new ParseException("no date", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date birthDay = format.parse(birth.trim());
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        return !birthDay.after(tenYearsAgo.getTime());
    }
}
