package com.taltevo.android.sdk.widget.dialog.timepicker;

/** What a {@link TimePickerDialog} reports: the picked time (text and millis), or that it was cleared. */
public interface TimePickerDialogCallback {

    /** @return true to close the picker */
    boolean onConfirm(String checkedTime, long timestamp);

    void onClear();
}
