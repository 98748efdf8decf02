/*
 * Wraps a DatePicker in an AlertDialog that lets the user pick a single day. The dialog is built
 * on the first show and reused afterwards. Each show first moves the same picker to the given
 * time. OK reads the picker at that moment and hands the values to the listener as strings.
 * getTimeMillis reads the picker back as milliseconds and can be called at any time.
 */
package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

/** Picks a day: a date picker in a dialog; OK hands the year, month and day to the listener. */
public class OADate1PickerView {

    /**
     * Receives the month 1-based and without padding: the fifth of March arrives as "3" and "5".
     */
    public interface OnPositiveClickListener {
        void onClick(String year, String month, String day);
    }

    private final Context context;
    private final DatePicker datePicker;
    private OnPositiveClickListener onPositiveClickListener;
    public AlertDialog dialog;

    public OADate1PickerView(Context context) {
        this.context = context;
        this.datePicker = new DatePicker(context);
    }

    public void setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    /** The picked day at midnight, in ms. */
    public long getTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.MONTH is 0-based like DatePicker's month, so the value passes through unchanged.
     */
    public void show(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker gets one parent only once; a second setView of the same picker on a new
        // dialog would fail because it already has a parent.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setView(datePicker)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        // With no listener set, OK only closes the dialog.
                        if (onPositiveClickListener != null) {
                            onPositiveClickListener.onClick(String.valueOf(datePicker.getYear()),
                                    String.valueOf(datePicker.getMonth() + 1), String.valueOf(datePicker.getDayOfMonth()));
                        }
                    })
                    .create();
        }
        dialog.show();
    }
}
