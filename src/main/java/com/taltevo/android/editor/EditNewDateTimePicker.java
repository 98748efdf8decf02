package com.taltevo.android.editor;

/**
 * The date-time field of the editor forms. Of it the present code uses only the kinds of value it picks (the
 * switch table in EditNewDateTimePicker$2 follows their order).
 */
public class EditNewDateTimePicker {

    /** What the field picks: a date, a date and a time, or a time. */
    public enum TimeType {
        DATE, DATE_TIME, TIME
    }
}
