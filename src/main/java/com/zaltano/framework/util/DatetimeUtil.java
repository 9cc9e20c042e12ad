package com.zaltano.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates and durations as text; times are epoch milliseconds. */
public class DatetimeUtil {
    public static String getFormatDatetime(long millis) {
        return getFormatDatetime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getFormatDatetime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getFormatDatetime2(long millis) {
        return getFormatDatetime(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getFormatDatetime2(long millis, String pattern) {
        return getFormatDatetime(millis, pattern);
    }

    public static String getCurrentDatetime(String pattern) {
        return getFormatDatetime(System.currentTimeMillis(), pattern);
    }

    /** The current year, e.g. "2024". */
    public static String formatYearTime() {
        return getCurrentDatetime("yyyy");
    }

    /** Hours and minutes with the day of the week, e.g. "14:05 星期三". */
    public static String toHMWeekday(long millis) {
        return getFormatDatetime(millis, "HH:mm EEEE");
    }

    public static long datetimeToTimestamp(String datetime, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(datetime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A number of seconds as "H小时m分钟" or "m分钟s秒". */
    public static String secondToTime(long seconds) {
        if (seconds >= 3600) return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分钟";
        return seconds / 60 + "分钟" + seconds % 60 + "秒";
    }

    /** A number of seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String getTimeStrBySecond(long seconds) {
        if (seconds >= 3600) return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String millisToHMS(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
