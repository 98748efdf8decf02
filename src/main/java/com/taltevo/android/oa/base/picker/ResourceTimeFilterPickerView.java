/*
 * Builds a two-column time-range picker over one day, in half-hour steps. Both columns share 49
 * labels, 00:00 through 24:00. The start column begins at index 16 and the end column at index 18.
 * getStartTime and getEndTime turn a column index into milliseconds after dayStart.
 * getHalfDayPeriod is a separate static helper that sorts a time into one of three periods by its
 * hour.
 */
package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/** Picks a time range of a day by half hours: a start and an end column. */
public class ResourceTimeFilterPickerView extends LinearLayout {
    public static final byte MORNING = 0;
    public static final byte AFTERNOON = 1;
    public static final byte EVENING = 2;
    /**
     * 1,800,000 ms; the long suffix keeps the index products in long arithmetic.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000L;
    /**
     * With 48 steps there are 49 labels, so the last one is "24:00", the end of the day.
     */
    private static final int HALF_HOURS = 48;

    private final long dayStart;
    public final NumberPicker startPicker;
    public final NumberPicker endPicker;

    public ResourceTimeFilterPickerView(Context context, long dayStart) {
        super(context);
        this.dayStart = dayStart;
        String[] labels = new String[HALF_HOURS + 1];
        for (int i = 0; i <= HALF_HOURS; i++) {
            // Index i gives hour i/2 and minute 0 or 30; for example, 33 gives "16:30".
            labels[i] = String.format(Locale.US, "%02d:%02d", i / 2, i % 2 * 30);
        }
        // Index 16 is 08:00 and index 18 is 09:00.
        startPicker = column(labels, 16);
        endPicker = column(labels, 18);
    }

    private NumberPicker column(String[] labels, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
        // Zero width and weight 1 split the row evenly between the two columns.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public long getStartTime() {
        // For example, index 17 gives dayStart + 17 × 1,800,000 = dayStart + 30,600,000 ms, which
        // is 08:30 after dayStart.
        return dayStart + startPicker.getValue() * HALF_HOUR;
    }

    public long getEndTime() {
        return dayStart + endPicker.getValue() * HALF_HOUR;
    }

    /** The half of the day a time falls in: morning before 12:00, afternoon before 18:00, else evening. */
    public static byte getHalfDayPeriod(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Uses the hour in the default time zone: 11:59 is MORNING, 12:00 is AFTERNOON and 18:00
        // is EVENING.
        return hour < 12 ? MORNING : hour < 18 ? AFTERNOON : EVENING;
    }
}
