/*
 * Static date helpers for formatting durations and timestamps, naming weekdays and labelling
 * recent days. Several methods read a 10-digit number as Unix seconds and any other length as
 * milliseconds. Every SimpleDateFormat is created per call rather than shared, and all methods but
 * formatDuration use the default time zone.
 */
package lannevo.com.bivip.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * duration is in milliseconds and formatted in UTC, so no zone offset is added. From 3,600,000
     * up, hours are shown: 3,725,000 gives " 01:02:05", while 125,000 gives " 02:05". HH wraps
     * after 24 hours, so 90,000,000 gives " 01:00:00".
     */
    public static String formatDuration(int duration) {
        String format;
        if (duration >= 60 * 60 * 1000L) {
            format = " HH:mm:ss";
        } else {
            format = " mm:ss";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(duration));
    }

    public static String formatDateTime(long time) {
        return formatTimestamp(time, "yyyy-MM-dd H:mm");
    }

    public static String formatTimestamp(long time, String format) {
        // A 10-digit value is read as seconds, so 1500000000 becomes 1500000000000 ms; a 13-digit
        // value is used as is.
        if (String.valueOf(time).length() == 10) {
            time = time * 1000;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(time));
    }

    public static String formatDate(Integer timestamp) {
        String dateStr = "";
        if (timestamp == null) {
            return dateStr;
        }
        // Multiplying by 1000L widens to long first, so seconds above 2,147,483 do not overflow
        // int.
        Long time = timestamp * 1000L;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateStr = timestamp != null ? formatter.format(time) : "";
        }catch (Exception e){
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 获取日期对应的星期
     * @param time yyyy-MM-dd格式的日期
     * @return 星期日到星期六
     */
    public static String weekdayOf(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String[] weekdays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        // If parsing fails, the stack trace is printed and cal keeps the current time, so today's
        // weekday is returned.
        try {
            Date date = sdf.parse(time);
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so w is 0 to 6, and entry 0 is
        // Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0) {
            w = 0;
        }

        return weekdays[w];
    }

    public static boolean isDateChanged(String date1, String date2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = sdf.parse(date1);
        Date d2 = sdf.parse(date2);
        // Equal yyyy-MM-dd strings give equal times and return false; an unparseable string throws
        // ParseException to the caller.
        return d1.getTime() != d2.getTime();
    }

    public static int getWeekdayNumber(long timeMillis) {
        if (String.valueOf(timeMillis).length() == 10) {
            timeMillis = timeMillis * 1000;
        }
        // The result equals DAY_OF_WEEK; a Wednesday gives w = 3 and returns 4.
        int[] weekdays = { 1, 2, 3, 4, 5, 6, 7 };
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeMillis));
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0) {
            w = 0;
        }

        return weekdays[w];
    }

    /**
     *
     * @param timeMillis
     * @return 今天，昨天，前天
     */
    public static String relativeDayLabel(long timeMillis) {
        String title = "";
        if (String.valueOf(timeMillis).length() == 10) {
            timeMillis = timeMillis * 1000;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeMillis));
        // Local day number: (ms + zone offset) / one day. At UTC+8, 57,600,000 gives (57,600,000 +
        // 28,800,000) / 86,400,000 = 1.
        long day = (cal.getTimeInMillis() + cal.getTimeZone().getOffset(cal.getTimeInMillis())) / (24 * 60 * 60 * 1000L);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(System.currentTimeMillis()));
        long day1 = (cal1.getTimeInMillis() + cal1.getTimeZone().getOffset(cal1.getTimeInMillis())) / (24 * 60 * 60 * 1000L);

        // Whole local calendar days are compared; a difference other than 0, 1 or 2 returns an
        // empty string.
        if (day == day1) {
            title = "今天";
        } else if ((day1 - day) == 1) {
            title = "昨天";
        } else if ((day1 - day) == 2) {
            title = "前天";
        }

        return title;
    }
}
