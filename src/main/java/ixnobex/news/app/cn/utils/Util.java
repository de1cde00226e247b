/*
 * Turns a date string into its weekday label from a table that starts on Sunday.
 */
package ixnobex.news.app.cn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Util {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * "yyyy-MM-dd" to its weekday label; "" when the date cannot be read.
     */
    public static String dateToWeek(String fxDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            // A new formatter is made on each call, so no formatter instance is shared between
            // threads.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(fxDate));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // table; a Monday gives 2, which is index 1.
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
