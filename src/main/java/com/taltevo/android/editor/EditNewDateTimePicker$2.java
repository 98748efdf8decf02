package com.taltevo.android.editor;

public class EditNewDateTimePicker$2 {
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
