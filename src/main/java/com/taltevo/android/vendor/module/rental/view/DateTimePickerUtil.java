/*
 * Builds the rental screens' date and time dialogs. Each show method makes a DateTimePicker, adds
 * its columns left to right under pattern keys, hands a confirm listener class both the caller's
 * result listener and the picker, then shows the dialog and returns it. getHourTime rebuilds one
 * time from the day, hour and optional minute columns by reading them through those same keys.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;

import com.taltevo.android.utils.DateUtils;

import java.util.Calendar;

import app.rental.listener3.DatePickConfirmListener;
import app.rental.listener3.DateTimeConfirmListener;
import app.rental.listener3.DateTimeFullConfirmListener;
import app.rental.listener3.DayHourConfirmListener;
import app.rental.listener3.DayStartConfirmListener;
import app.rental.listener3.MonthDayConfirmListener;
import app.rental.listener3.MonthDaysUpdater;
import app.rental.listener3.TodayOrDateStringCreator;
import app.rental.listener3.TodayOrDateStringFactory;
import app.rental.listener3.YearMonthDaysUpdater;

/** The rental screens' pickers: year, year and month, date, day and hour, day, hour and minute, day start. */
public class DateTimePickerUtil {
    /**
     * Each pattern is both a column's format and its key. Those under four characters (MM, dd, HH,
     * mm) are formatted and parsed in UTC, so an hour label "09" reads back as 32,400,000 ms, an
     * offset rather than a date; longer ones read back as the time remembered for their label.
     */
    public static final String PATTERN_YEAR = "yyyy";
    public static final String PATTERN_MONTH = "MM";
    public static final String PATTERN_DAY = "dd";
    public static final String PATTERN_HOUR = "HH";
    public static final String PATTERN_MINUTE = "mm";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_MONTH_DAY_DAYOFWEEK = "MM-dd EEE";

    private static final long MINUTE = 60000L;
    private static final long HOUR = 60 * MINUTE;

    public interface OnPickResultListener {
        void onResult(DateTimePicker dateTimePicker, long time, String text);
    }

    /** The day column's day with the hour column's hour and, if there is one, the minute column's minute. */
    public static long getHourTime(DateTimePicker picker) {
        // Dividing then multiplying by HOUR keeps whole hours: "09" adds 9 hours to the day
        // column's time after DateUtils.getDayMinTimes.
        long time = DateUtils.getDayMinTimes(picker.getTimeStemp(PATTERN_MONTH_DAY_DAYOFWEEK))
                + picker.getTimeStemp(PATTERN_HOUR) / HOUR * HOUR;
        // Only showDateTimePicker adds a minute column, so a showDayHourPicker result stays on the
        // hour; a minute label "30" adds 1,800,000 ms.
        if (picker.pickers.containsKey(PATTERN_MINUTE)) {
            time += picker.getTimeStemp(PATTERN_MINUTE) / MINUTE * MINUTE;
        }
        return time;
    }

    public static DateTimePicker showYearPicker(Context context, long time, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        // An expandable year column opens with 81 years, 40 on either side of time.
        picker.addPicker(PATTERN_YEAR, time, Calendar.YEAR, true, 0L, null);
        picker.setOnPositiveClickListener(new DatePickConfirmListener(listener, picker));
        picker.show();
        return picker;
    }

    public static DateTimePicker showYearMonthPicker(Context context, long time, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        picker.addPicker(PATTERN_YEAR, time, Calendar.YEAR, true, 0L, null);
        picker.addPicker(PATTERN_MONTH, time, Calendar.MONTH, false, 0L, null);
        picker.setOnPositiveClickListener(new MonthDayConfirmListener(listener, picker));
        picker.show();
        return picker;
    }

    /** Year, month and day; the days follow the chosen year and month. */
    public static DateTimePicker showDatePicker(Context context, long time, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        picker.addPicker(PATTERN_YEAR, time, Calendar.YEAR, true, 0L, null);
        picker.addPicker(PATTERN_MONTH, time, Calendar.MONTH, false, 0L, null);
        picker.addPicker(PATTERN_DAY, time, Calendar.DAY_OF_MONTH, false, 0L, null);
        // The day column is built for time's month, so its length must follow later choices: the
        // month decides it directly, and the year does so through February, which has 29 days in
        // 2024 but 28 in 2023.
        picker.addTargetChangedListener(PATTERN_MONTH, PATTERN_DAY, new MonthDaysUpdater(picker));
        picker.addTargetChangedListener(PATTERN_YEAR, PATTERN_DAY, new YearMonthDaysUpdater(picker));
        picker.setOnPositiveClickListener(new DateTimeFullConfirmListener(listener, picker));
        picker.show();
        return picker;
    }

    /** Days labelled "today" or by date, and the hour. */
    public static DateTimePicker showDayHourPicker(Context context, long time, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        // Day labels come from TodayOrDateStringCreator rather than the pattern, so they read back
        // only through the labels remembered when the column was built; the column spans 81 days
        // around time.
        picker.addPicker(PATTERN_MONTH_DAY_DAYOFWEEK, time, Calendar.DAY_OF_YEAR, true, 0L, TodayOrDateStringCreator.INSTANCE);
        picker.addPicker(PATTERN_HOUR, time, Calendar.HOUR_OF_DAY, false, 0L, null);
        picker.setOnPositiveClickListener(new DayHourConfirmListener(listener, picker));
        picker.show();
        return picker;
    }

    /** Day, hour and minute; a time before minTime turns the columns back. */
    public static DateTimePicker showDateTimePicker(Context context, long time, long minTime, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        // minTime goes to all three columns: the expandable day column and the short hour and
        // minute patterns all get the scrolling listener that receives it.
        picker.addPicker(PATTERN_MONTH_DAY_DAYOFWEEK, time, Calendar.DAY_OF_YEAR, true, minTime, TodayOrDateStringFactory.INSTANCE);
        picker.addPicker(PATTERN_HOUR, time, Calendar.HOUR_OF_DAY, false, minTime, null);
        picker.addPicker(PATTERN_MINUTE, time, Calendar.MINUTE, false, minTime, null);
        picker.setOnPositiveClickListener(new DateTimeConfirmListener(listener, picker));
        picker.show();
        return picker;
    }

    /** A day, answered as its first moment. */
    public static DateTimePicker showDayStartPicker(Context context, long time, OnPickResultListener listener) {
        DateTimePicker picker = new DateTimePicker(context);
        // A single expandable yyyy-MM-dd column of 81 days around time; each label reads back as
        // the exact time it was made from.
        picker.addPicker(PATTERN_DATE, time, Calendar.DAY_OF_YEAR, true, 0L, null);
        picker.setOnPositiveClickListener(new DayStartConfirmListener(listener, picker));
        picker.show();
        return picker;
    }
}
