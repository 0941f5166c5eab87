/*
 * Formats, parses and compares dates for display, mostly as Chinese text. Shared SimpleDateFormat
 * patterns feed the format and parse overloads, which end in a single format(Date) and a single
 * parse call. Parse turns a "T" separator into a space and returns null on failure; the display
 * helpers then return the input text instead. Day comparisons shift timestamps to UTC+8 before
 * splitting them into whole days. Relative labels such as 分钟前 come from millisecond differences
 * against the current time.
 */
package com.weltedor.shezheng.watch.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {
    private static final String TAG = DateUtil.class.getSimpleName();

    /**
     * Interface fields are implicitly public static final, so every caller shares these instances.
     * SimpleDateFormat keeps mutable state, which is why the format and parse methods below are
     * synchronized on the class.
     */
    public interface Constant {
        SimpleDateFormat yyyy = new SimpleDateFormat("yyyy", Locale.CHINA);
        SimpleDateFormat yy = new SimpleDateFormat("yy", Locale.CHINA);
        SimpleDateFormat MM = new SimpleDateFormat("MM", Locale.CHINA);
        SimpleDateFormat dd = new SimpleDateFormat("dd", Locale.CHINA);
        SimpleDateFormat HH = new SimpleDateFormat("HH", Locale.CHINA);
        SimpleDateFormat mm = new SimpleDateFormat("mm", Locale.CHINA);
        SimpleDateFormat ss = new SimpleDateFormat("ss", Locale.CHINA);

        SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd_HH_mm_ss2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd_HH_mm_ss3 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd_HH_mm_ss4 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd_HH_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd_HH_mm2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd3 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd4 = new SimpleDateFormat("yyyy-MM/dd", Locale.CHINA);
        SimpleDateFormat yyyy_MM_dd5 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        SimpleDateFormat yyyy_MM2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

        SimpleDateFormat MM_dd_HH_mm = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat MM_dd_HH_mm2 = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        SimpleDateFormat MM_dd = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat MM_dd2 = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        SimpleDateFormat MM_dd3 = new SimpleDateFormat("MM月dd", Locale.CHINA);
        SimpleDateFormat MM_dd4 = new SimpleDateFormat("MM/dd", Locale.CHINA);

        SimpleDateFormat dd_HH_mm = new SimpleDateFormat("dd日 HH:mm", Locale.CHINA);

        SimpleDateFormat HH_mm_ss = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        SimpleDateFormat HH_mm_ss2 = new SimpleDateFormat("HHmmss", Locale.CHINA);

        SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm", Locale.CHINA);
        SimpleDateFormat HH_mm2 = new SimpleDateFormat("HHmm", Locale.CHINA);
    }

    /**
     * Eight hours in milliseconds (8 × 3,600,000), added before dividing into days so that days
     * break at UTC+8 midnight.
     */
    private static final long GTM8 = 28800000;

    /**
     * All intervals are in milliseconds: MINUTE is 60,000, HOUR 3,600,000, DAY 86,400,000 and WEEK
     * 604,800,000.
     */
    public static final long MILLIS = 1;
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * 1000;
    public static final long HOUR = 60 * 60 * 1000;
    public static final long DAY = 24 * 3600 * 1000;
    public static final long WEEK = 7 * 86400000L;

    /**
     * 按照指定格式获取当前时间
     *
     * @param dateFormatter 日期格式化类
     * @return 时间
     */
    public static synchronized String format(SimpleDateFormat dateFormatter) {
        return format(dateFormatter, new Date());
    }

    /**
     * 按照指定格式格式化时间戳
     *
     * @param dateFormatter 日期格式化类
     * @param date          日期时间戳
     * @return 时间
     */
    public static synchronized String format(SimpleDateFormat dateFormatter, long date) {
        // The long is epoch milliseconds, as returned by System.currentTimeMillis().
        return format(dateFormatter, new Date(date));
    }

    /**
     * 按照指定日期格式格式化日期
     *
     * @param dateFormatter 日期格式化类
     * @param date          日期
     * @return 格式化的字符串
     */
    public static synchronized String format(SimpleDateFormat dateFormatter, Calendar date) {
        // Only the Calendar's instant is passed on, so the formatter's own time zone decides the
        // text, not the Calendar's.
        return format(dateFormatter, date.getTime());
    }

    /**
     * 按照指定日期格式格式化日期
     *
     * @param dateFormatter 日期格式化类
     * @param date          日期
     * @return 格式化的字符串
     */
    public static synchronized String format(SimpleDateFormat dateFormatter, Date date) {
        // Every format overload ends here, inside the class lock, so these calls never use a
        // shared Constant formatter at the same moment.
        return dateFormatter.format(date);
    }

    /**
     * Converts text from one pattern to another. For example, "2017-03-29 11:34:00" read with
     * yyyy_MM_dd_HH_mm_ss and written with MM_dd2 becomes "03月29日". Text that fails to parse gives
     * "".
     */
    public static synchronized String format(SimpleDateFormat dateFormatter, String original, SimpleDateFormat originalDateFormatter) {
        Date d = parse(originalDateFormatter, original);
        if (d == null)
            return "";
        return format(dateFormatter, d);
    }

    /**
     * 按照指定日期格式化解析日期字符串
     *
     * @param dateFormatter 日期格式化类
     * @param date          日期字符串
     */
    public static synchronized Date parse(SimpleDateFormat dateFormatter, String date) {
        // Replacing T lets text such as "2017-03-29T11:34:00" parse with the space-separated
        // patterns. parse(String) reads from the start and ignores trailing characters, so a
        // date-only pattern also accepts a full timestamp.
        date = trimT(date);
        try {
            return dateFormatter.parse(date);
        } catch (ParseException pe) {
            Log.e(TAG, "parse: ", pe);
            // Every caller in this class checks for this null before using the result.
            return null;
        }
    }

    /**
     * A null from parse passes through dateToCalendar, so unparsable text yields a null Calendar.
     */
    public static synchronized Calendar parseToCalendar(SimpleDateFormat dateFormatter, String date) {
        Date d = parse(dateFormatter, date);
        return dateToCalendar(d);
    }

    /**
     * 日期转calendar对象
     */
    public static Calendar dateToCalendar(Date date) {
        if (date == null)
            return null;

        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(date);
        return c;
    }

    /**
     * 将字符串转为时间戳，解析失败时返回当前时间戳
     */
    public static long stringToDate(SimpleDateFormat dateFormatter, String user_time) {
        // Starts with the current time, so a parse failure returns now rather than throwing. T is
        // not replaced here, so "2017-03-29T11:34:00" with a space pattern also yields now.
        Date d = new Date();
        try {
            d = dateFormatter.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    public static String formatCountDown(long time) {
        // For example, 3,725,000 ms gives 1 h, 125,000 ms left gives 2 min, and 5,000 ms gives 5
        // s, so the result is "01:02:05". Hours are not wrapped at 24: 90,000,000 ms gives
        // "25:00:00".
        String hour = String.format(Locale.CHINA, "%02d", time / DateUtil.HOUR);
        String min = String.format(Locale.CHINA, "%02d", (time % DateUtil.HOUR) / DateUtil.MINUTE);
        String seconds = String.format(Locale.CHINA, "%02d", (time % DateUtil.MINUTE) / DateUtil.SECOND);

        return hour + ":" + min + ":" + seconds;
    }

    public static String formatAppend(long time) {
        String hour = String.format(Locale.CHINA, "%02d", time / DateUtil.HOUR);
        String min = String.format(Locale.CHINA, "%02d", (time % DateUtil.HOUR) / DateUtil.MINUTE);
        String seconds = String.format(Locale.CHINA, "%02d", (time % DateUtil.MINUTE) / DateUtil.SECOND);

        // The padded strings are never empty, so each test reduces to whether that unit is above
        // zero. For example, 125,000 ms returns 02'05" and 3,725,000 ms returns 01 02'05". Under
        // one second returns 00".
        if (!TextUtils.isEmpty(hour) && Integer.parseInt(hour) > 0) {
            return hour + " " + min + "'" + seconds + "\"";
        } else if (!TextUtils.isEmpty(min) && Integer.parseInt(min) > 0) {
            return min + "'" + seconds + "\"";
        } else if (!TextUtils.isEmpty(seconds) && Integer.parseInt(seconds) > 0) {
            return seconds + "\"";
        }
        return "00\"";
    }

    /**
     * 去除时间中T字母
     */
    public static String trimT(String time) {
        //T to 空格
        return time.replace("T", " ");
    }

    /**
     * 是否是今天
     *
     * @param timeMillis 要判断的日期时间戳
     * @return boolean true:是今天
     */
    public static boolean isToday(long timeMillis) {
        long current = System.currentTimeMillis();
        // The current time is the first argument, so past days count negative and 0 means the same
        // UTC+8 calendar day.
        return DateUtil.differentTimeByDays(current, timeMillis) == 0;
    }

    /**
     * 是否是昨天
     *
     * @param timeMillis 要判断的日期时间戳
     * @return boolean true:是昨天
     */
    public static boolean isYesterday(long timeMillis) {
        long current = System.currentTimeMillis();
        // This compares calendar days, not hours. 23:50 yesterday counts as yesterday even when it
        // is checked at 00:10 today.
        return DateUtil.differentTimeByDays(current, timeMillis) == -1;
    }

    /**
     * 显示星期几
     *
     * @param date 日期
     * @return 星期日,星期一
     */
    public static String showWeek(Calendar date) {
        int week = date.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                return "星期日";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "";
        }
    }

    /**
     * Same mapping as showWeek, but with the short 周 form.
     */
    public static String showWeek2(Calendar date) {
        int week = date.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            default:
                return "";
        }
    }

    /**
     * 显示是几月
     *
     * @param date 日期
     * @return 几月
     */
    public static String showMonth(Calendar date) {
        int week = date.get(Calendar.MONTH);
        switch (week) {
            case Calendar.JANUARY:
                return "一月";
            case Calendar.FEBRUARY:
                return "二月";
            case Calendar.MARCH:
                return "三月";
            case Calendar.APRIL:
                return "四月";
            case Calendar.MAY:
                return "五月";
            case Calendar.JUNE:
                return "六月";
            case Calendar.JULY:
                return "七月";
            case Calendar.AUGUST:
                return "八月";
            case Calendar.SEPTEMBER:
                return "九月";
            case Calendar.OCTOBER:
                return "十月";
            case Calendar.NOVEMBER:
                return "十一月";
            case Calendar.DECEMBER:
            // UNDECIMBER, a thirteenth month some calendars use, is folded into 十二月. Gregorian
            // calendars never return it.
            case Calendar.UNDECIMBER:
                return "十二月";
            default:
                return "";
        }
    }

    public static long differentTimeByMillis(long startTime, long endTime) {
        // Positive when endTime is later.
        return endTime - startTime;
    }

    /**
     * 判断两个日期差几天（按东八区计算）
     */
    public static int differentTimeByDays(long date1, long date2) {
        // For example, date1 = 57,600,000 (00:00 on the second day at UTC+8) gives (57,600,000 +
        // 28,800,000) / 86,400,000 = 1. date2 = 54,000,000 (23:00 the day before) gives 82,800,000
        // / 86,400,000 = 0. The result is 0 − 1 = −1.
        return (int) ((date2 + GTM8) / DAY - (date1 + GTM8) / DAY);
    }

    /**
     * 是否是今天
     *
     * @param timeStr
     * @return boolean true:是今天
     */
    public static boolean isToday(String timeStr) {
        // Only the yyyy-MM-dd prefix is read, so a full timestamp works too. The parsed date is
        // then compared by UTC+8 day.
        Date date = parse(Constant.yyyy_MM_dd, timeStr);
        if (date != null)
            return isToday(date.getTime());
        return false;
    }

    public static boolean isYesterday(String timeStr) {
        Date date = parse(Constant.yyyy_MM_dd, timeStr);
        if (date != null)
            return isYesterday(date.getTime());
        return false;
    }

    /**
     * 当天显示时间，非当天显示日期
     *
     * @param timeStr
     * @return timeStr 2017-03-29 11:34:00 => 11:34:00 ; timeStr 2017-03-28 11:32:00
     * => 2017-03-28 11:32:00
     */
    public static String dayOrTime(String timeStr) {
        // This pattern needs the seconds, so a date-only or minute-only string fails to parse.
        Date date = parse(Constant.yyyy_MM_dd_HH_mm_ss, timeStr);
        SimpleDateFormat dateFormat;
        // Today shows only the time; any other day shows the full timestamp, with a "T" separator
        // coming back as a space. Text that does not parse comes back as given, T as a space.
        if (date != null && isToday(date.getTime()))
            dateFormat = Constant.HH_mm_ss;
        else
            dateFormat = Constant.yyyy_MM_dd_HH_mm_ss;
        return date == null ? trimT(timeStr) : format(dateFormat, date);
    }

    /**
     * 今天、昨天、前天，其余显示月-日
     */
    public static String subStringTime(String date) {
        // A full timestamp also parses here, since only the date prefix is read.
        Date d = DateUtil.parse(DateUtil.Constant.yyyy_MM_dd, date);
        if (d == null)
            return trimT(date);
        int days = differentTimeByDays(System.currentTimeMillis(), d.getTime());
        // Only 0, -1 and -2 get words; future dates and anything older show month-day, such as
        // "03-28". Text that does not parse as a date comes back as given, T as a space.
        switch (days) {
            case 0:
                return "今天";
            case -1:
                return "昨天";
            case -2:
                return "前天";
            default:
                return DateUtil.format(DateUtil.Constant.MM_dd, d);
        }
    }

    /**
     * 今天显示时间，昨天显示“昨天”加时间，七天内显示星期加时间，否则显示原时间
     */
    public static String setTimeShow(String reportTime) {
        // Seconds are required, so "2017-03-29 11:34" fails to parse and is returned with T
        // replaced.
        Date newDate = DateUtil.parse(DateUtil.Constant.yyyy_MM_dd_HH_mm_ss, reportTime);
        if (newDate == null)
            return DateUtil.trimT(reportTime);
        // Days count back from today: -2 to -7 show weekday plus time, such as "星期三11:34". Future
        // times, older dates and text that does not parse return the input with T replaced by a space.
        int days = DateUtil.differentTimeByDays(System.currentTimeMillis(), newDate.getTime());
        if (days == 0) {
            //今天
            return DateUtil.format(DateUtil.Constant.HH_mm, newDate);
        } else if (days == -1) {
            //昨天
            return "昨天" + DateUtil.format(DateUtil.Constant.HH_mm, newDate);
        } else if (days >= -7) {
            //此星期
            return DateUtil.showWeek(DateUtil.dateToCalendar(newDate)) + DateUtil.format(DateUtil.Constant.HH_mm, newDate);
        }
        return DateUtil.trimT(reportTime);
    }

    /**
     * 获取日期属于上午还是下午
     *
     * @param date 日期字符串
     * @return 上午或下午，解析失败返回空字符串
     */
    public static String getDuringDay(String date) {
        // Expects the 年月日 form, for example "2017年03月29日 13:05", which gives 下午. Hours 0–11 are 上午
        // and 12–23 are 下午.
        Calendar c = DateUtil.parseToCalendar(DateUtil.Constant.yyyy_MM_dd_HH_mm2, date);
        if (c == null)
            return "";

        int time = c.get(Calendar.AM_PM);
        if (time == Calendar.AM) {
            return "上午";
        } else {
            return "下午";
        }
    }

    /**
     * 时间样式：刚刚/xx分钟前/xx小时前/昨天，更早显示日期
     */
    public static String getHomePageDate(String date) {
        // Single m and s still accept two-digit minutes and seconds when parsing. This formatter
        // is built per call, so the shared ones are not touched.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date d = null;
        try {
            d = format.parse(date);
            // A future time gives a negative diff, which falls into the first branch as 刚刚.
            long diff = new Date().getTime() - d.getTime();
            if (diff < MINUTE) {
                // 1 分钟内
                return "刚刚";
            } else if (diff < MINUTE * 45) {
                // 45分钟
                long m = toMinutes(diff);
                return (m > 0 ? m : 1) + "分钟前";
            } else if (diff < DAY) {
                // From 45 to 59 minutes toHours gives 0, so the floor of 1 shows 1小时前. 90 minutes
                // also truncates to 1小时前.
                long h = toHours(diff);
                return (h > 0 ? h : 1) + "小时前";
            } else if (diff < DAY * 2) {
                return "昨天";
            } else {
                // Two days or more shows the first ten characters, the yyyy-MM-dd part, for
                // example "2018-08-14".
                return date.substring(0, 10);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the text does not parse.
        return "";
    }

    /**
     * <1分钟	xx秒前
     * <45分钟	xx分钟前
     * <1天	xx小时前
     * <2天	昨天
     * 其余	空字符串
     */
    public static String format(Date date) {
        // Uses the same thresholds as getHomePageDate, but shows seconds under a minute. A future
        // date gives a negative diff and shows 1秒前 through the floor of 1. For example, 90,000 ms
        // gives 1分钟前 and 50 minutes gives 1小时前.
        long diff = new Date().getTime() - date.getTime();
        if (diff < MINUTE) {// 1 分钟内
            long s = toSeconds(diff);
            return (s > 0 ? s : 1) + "秒前";
        } else if (diff < MINUTE * 45) {// 45分钟
            long m = toMinutes(diff);
            return (m > 0 ? m : 1) + "分钟前";
        } else if (diff < DAY) {
            long h = toHours(diff);
            return (h > 0 ? h : 1) + "小时前";
        } else if (diff < DAY * 2) {
            return "昨天";
        } else {
            // Two days or more returns "", so callers supply their own fallback.
            return "";
        }
    }

    /**
     * Each step divides and truncates: 5,399,999 ms gives 5,399 s, then 89 min, then 1 h.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    public static void main(String[] args) {
        // Prints the relative label for a fixed sample timestamp. Once more than two days have
        // passed since that time, it prints "2018-08-14".
        String date="2018-08-14 15:12:00";

        System.out.print(DateUtil.getHomePageDate(date));
    }

}
