/*
 * Turns two yyyyMMdd integers into calendars at UTC midnight and measures the gap between them.
 * Day-based units (weeks, days, hours, minutes, seconds, milliseconds) all come from the whole-day
 * count of the millisecond difference. Years and months come from monthsBetween, which counts
 * calendar months and drops one that is not yet complete. All methods are static and the class
 * keeps no state.
 */
package app.common.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** Arithmetic on dates written as yyyyMMdd numbers. */
public class DateMath {

    /**
     * One day in milliseconds, as a long so that the products in diff do not overflow int.
     */
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /**
     * How far date1 lies after date2 (both yyyyMMdd), counted in the given Calendar field:
     * Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR or days (Calendar.DATE and the other day fields).
     */
    public static long diff(int date1, int date2, int field) {
        Calendar c1 = toCalendar(date1);
        Calendar c2 = toCalendar(date2);
        // Both calendars sit at UTC midnight, which has no daylight shifts, so the gap is a whole
        // number of days. Example: diff(20240301, 20240201, Calendar.DATE) gives 29 in this leap
        // year.
        long days = Math.round((c1.getTimeInMillis() - c2.getTimeInMillis()) / (double) MILLIS_PER_DAY);
        switch (field) {
            case Calendar.YEAR:
                // Whole years are whole months divided by 12, truncating toward zero: 23 months
                // gives 1, and -23 gives -1.
                return monthsBetween(c1, c2) / 12;
            case Calendar.MONTH:
                return monthsBetween(c1, c2);
            case Calendar.WEEK_OF_YEAR:
            case Calendar.WEEK_OF_MONTH:
                // Integer division truncates toward zero: 29 days gives 4 weeks, and -29 gives -4.
                return days / 7;
            case Calendar.HOUR_OF_DAY:
            case Calendar.HOUR:
                return days * 24;
            case Calendar.MINUTE:
                return days * 24 * 60;
            case Calendar.SECOND:
                return days * 24 * 60 * 60;
            case Calendar.MILLISECOND:
                return days * MILLIS_PER_DAY;
            default:
                return days;
        }
    }

    private static long monthsBetween(Calendar c1, Calendar c2) {
        long months = (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) * 12L
                + (c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH));
        // A month counts only once its day of month is reached. From 20240131 to 20240229 the raw
        // gap is 1, but 29 < 31, so the result is 0. The negative branch mirrors this.
        if (months > 0 && c1.get(Calendar.DAY_OF_MONTH) < c2.get(Calendar.DAY_OF_MONTH)) {
            months--;
        } else if (months < 0 && c1.get(Calendar.DAY_OF_MONTH) > c2.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    private static Calendar toCalendar(int date) {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so both calendars sit at midnight and the day gap in
        // diff stays exact.
        calendar.clear();
        // Calendar months are zero-based, hence the -1. For example, 20240315 becomes year 2024,
        // month index 2, day 15.
        calendar.set(date / 10000, date / 100 % 100 - 1, date % 100);
        return calendar;
    }
}
