/*
 * Works out the Monday-to-Sunday week around a date and lists its days. getOneWeekDate calls
 * getTimeInterval for a "yyyy-MM-dd,yyyy-MM-dd" string, splits and parses both ends, then hands
 * them to findDates. All three methods share the static formatter sdf.
 */
package com.zaltano.smartscool.k12_student.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LessonDateHelper {
    /**
     * One pattern both formats and parses, so the week ends come back as midnight dates with the
     * time of day dropped.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /** 获取一周的时间间隔.
     *
     * @return yyyy-MM-dd,yyyy-MM-dd
     */
    public static String getTimeInterval(Date inputDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(inputDate);
        // With Monday as first day, Sunday (1) minus Monday (2) would move forward to the next
        // Monday, so Sunday steps back to Saturday first.
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {//如果是周日手动减一天
            cal.add(Calendar.DATE, -1);
        }
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置一周的起始日
        // Example: Wednesday has DAY_OF_WEEK 4, so this adds 2 - 4 = -2 days.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - cal.get(Calendar.DAY_OF_WEEK));//获取周一日期
        String monday = sdf.format(cal.getTime());
        cal.add(Calendar.DATE, 6);//获取周日日期
        String sunday = sdf.format(cal.getTime());
        String result = monday + "," + sunday;
        return result;
    }

    public static List<Date> findDates(Date dBegin, Date dEnd) {
        List<Date> dateList = new ArrayList<>();
        dateList.add(dBegin);
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(dEnd);
        // Midnight Monday to midnight Sunday gives seven dates, begin included; if dEnd is not
        // after dBegin the list holds only dBegin.
        while (dEnd.after(calBegin.getTime())) {
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(calBegin.getTime());
        }
        return dateList;
    }

    /** 获取一周的日期.
     */
    public static List<Date> getOneWeekDate(Date date) throws ParseException {
        String timeInterval = getTimeInterval(date);
        String[] split = timeInterval.split(",");
        String mon = split[0];
        String sun = split[1];
        return findDates(sdf.parse(mon), sdf.parse(sun));
    }

}
