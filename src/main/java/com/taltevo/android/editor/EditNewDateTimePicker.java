package com.taltevo.android.editor;

/**
 * The date-time field of the editor forms. Of it the present code uses only the kinds of value it picks (the
 * switch table in TimeTypeSwitchMap follows their order).
 */
public class EditNewDateTimePicker {

    /** What the field picks: a date, a date and a time, or a time. */
    public enum TimeType {
        DATE, DATE_TIME, TIME
    }

    public static class TimeTypeSwitchMap {
        public static final int[] $SwitchMap$com$taltevo$android$editor$EditNewDateTimePicker$TimeType;

        static {
            EditNewDateTimePicker.TimeType.values();
            $SwitchMap$com$taltevo$android$editor$EditNewDateTimePicker$TimeType = new int[3];
            try {
                EditNewDateTimePicker.TimeType type = EditNewDateTimePicker.TimeType.DATE;
                $SwitchMap$com$taltevo$android$editor$EditNewDateTimePicker$TimeType[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                EditNewDateTimePicker.TimeType type = EditNewDateTimePicker.TimeType.DATE_TIME;
                $SwitchMap$com$taltevo$android$editor$EditNewDateTimePicker$TimeType[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                EditNewDateTimePicker.TimeType type = EditNewDateTimePicker.TimeType.TIME;
                $SwitchMap$com$taltevo$android$editor$EditNewDateTimePicker$TimeType[2] = 3;
            } catch (NoSuchFieldError e) {}
        }
    }
}
