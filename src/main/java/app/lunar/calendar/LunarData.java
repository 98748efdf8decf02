/*
 * Builds a table of lunar month start dates per Gregorian year by walking ICU's ChineseCalendar,
 * and turns lunar month and day numbers into Chinese characters. The table is filled once, during
 * static initialization. monthChar and dayText use only the character arrays, never the table.
 */
package app.lunar.calendar;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Lunar month tables for the Gregorian years 1850 to 2151.
 * YEAR_DATA[year - 1850] holds the leap month of the lunar year that begins in that year (0 when none), then the
 * Gregorian start (MMDD) of each of its months in order, the leap month after its namesake; a month starting in
 * January of the next year is written with month 13 (13DD).
 */
public class LunarData {

    public static final int FIRST_YEAR = 1850;
    public static final int LAST_YEAR = 2151;

    public static final char[] NUMERALS = {'〇', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    private static final char[] MONTH_CHARS = {'正', '二', '三', '四', '五', '六', '七', '八', '九', '十', '冬', '腊'};
    private static final char[] DAY_TENS = {'初', '十', '廿', '三'};

    /**
     * One row for each of the 302 years, built during class initialization, so the first use of
     * the class pays for all of the month stepping.
     */
    public static final short[][] YEAR_DATA = buildYearData();

    public static char monthChar(int month) {
        if (month < 1 || month > 12) {
            // Only 1 to 12 is accepted; any other value throws, with the value as the message.
            throw new IllegalArgumentException("" + month);
        }
        return MONTH_CHARS[month - 1];
    }

    public static String dayText(int day) {
        if (day < 1 || day > 30) {
            throw new IllegalArgumentException("" + day);
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Above, 10, 20 and 30 are special-cased because this formula would give 十〇, 廿〇 and 三〇.
        // For the rest, the tens digit picks the prefix and the units digit the numeral: 23 gives
        // DAY_TENS[2] then NUMERALS[3].
        return "" + DAY_TENS[day / 10] + NUMERALS[day % 10];
    }

    private static short[][] buildYearData() {
        // Both calendars use GMT+8, so lunar month starts and their Gregorian dates are read in
        // the same fixed zone.
        TimeZone zone = TimeZone.getTimeZone("GMT+8");
        ChineseCalendar lunar = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+8"));
        GregorianCalendar solar = new GregorianCalendar(zone);
        short[][] data = new short[LAST_YEAR - FIRST_YEAR + 1][];
        for (int year = FIRST_YEAR; year <= LAST_YEAR; year++) {
            int extendedYear = year + 2637;
            lunar.clear();
            // ERA and YEAR split the extended year into 60-year cycles. For year 2024 the extended
            // year is 4661, so ERA is 4660/60 + 1 = 78 and YEAR is 4660%60 + 1 = 41.
            lunar.set(ChineseCalendar.ERA, (extendedYear - 1) / 60 + 1);
            lunar.set(ChineseCalendar.YEAR, (extendedYear - 1) % 60 + 1);
            lunar.set(ChineseCalendar.MONTH, 0);
            lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
            lunar.set(ChineseCalendar.DAY_OF_MONTH, 1);
            // Noon keeps the instant away from a day boundary when it is converted to the
            // Gregorian calendar.
            lunar.set(ChineseCalendar.HOUR_OF_DAY, 12);
            int leapMonth = 0;
            List<Short> stamps = new ArrayList<>();
            // Steps one lunar month at a time until the extended year changes, so each row ends at
            // that year's last month.
            while (lunar.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
                if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                    // MONTH is zero-based, so adding 1 gives the 1 to 12 number that row[0]
                    // stores.
                    leapMonth = lunar.get(ChineseCalendar.MONTH) + 1;
                }
                solar.setTimeInMillis(lunar.getTimeInMillis());
                // Months past December count on from 12. A start on January 29 of the next year
                // gives 1 + 12 = 13, stored as 1329.
                int month = solar.get(Calendar.MONTH) + 1 + (solar.get(Calendar.YEAR) - year) * 12;
                stamps.add((short) (month * 100 + solar.get(Calendar.DAY_OF_MONTH)));
                lunar.add(ChineseCalendar.MONTH, 1);
            }
            // Slot 0 holds the leap month, so the row is one longer than the stamp list.
            short[] row = new short[stamps.size() + 1];
            row[0] = (short) leapMonth;
            for (int i = 0; i < stamps.size(); i++) {
                row[i + 1] = stamps.get(i);
            }
            data[year - FIRST_YEAR] = row;
        }
        return data;
    }
}
