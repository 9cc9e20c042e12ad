/*
 * Date helpers that find the Monday-to-Sunday week holding a date, as a "start,end" string or as
 * the list of its days. getWeekDates builds the string with getWeekRange, parses both ends back
 * with the shared yyyy-MM-dd formatter, and expands them with getDatesBetween.
 */
package com.zaltano.smartscool.k12_student.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Adds startDate, then one date per day while endDate is still after the current one, so both
     * ends are included when they share a time of day; equal or reversed dates give a one-element
     * list.
     */
    public static List<Date> getDatesBetween(Date startDate, Date endDate) {
        List<Date> result = new ArrayList<>();
        result.add(startDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        while (true) {
            if (endDate.after(calendar.getTime())) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                result.add(calendar.getTime());
            } else {
                return result;
            }
        }
    }

    public static List<Date> getWeekDates(Date date) throws ParseException {
        String weekRange = getWeekRange(date);
        String[] dateRange = weekRange.split(",");
        String starDateStr = dateRange[0];
        String endDayStr = dateRange[1];
        Date startDate = dateFormat.parse(starDateStr);
        Date endDate = dateFormat.parse(endDayStr);
        // Both parsed dates fall at midnight, so Monday to Sunday yields seven dates.
        List<Date> dates = getDatesBetween(startDate, endDate);
        return dates;
    }



    /**
     * 返回 "周一日期,周日日期"，一周从周一开始
     */
    public static String getWeekRange(Date date) {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(date);
        int x = aCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 for Sunday; stepping back to Saturday keeps a Sunday in the week that
        // ends on it.
        if (1 == x) {
            aCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        aCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day = aCalendar.get(Calendar.DAY_OF_WEEK);
        int weekDay = aCalendar.getFirstDayOfWeek();
        // Moves back to Monday: a Wednesday (4) adds 2 - 4 = -2 days, and a Sunday, already moved
        // to Saturday (7), adds -5.
        aCalendar.add(Calendar.DATE, weekDay - day);
        String res = dateFormat.format(aCalendar.getTime());

        // Six days after that Monday is the week's Sunday, the second half of the returned string.
        aCalendar.add(Calendar.DATE, 6);
        res = res + "," + dateFormat.format(aCalendar.getTime());
        return res;
    }
}
