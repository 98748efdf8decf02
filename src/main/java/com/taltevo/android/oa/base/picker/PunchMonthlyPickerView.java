/*
 * Shows a dialog with year and month NumberPickers that lets the user pick a month. The wheels are
 * created in the constructor, and the dialog that holds them is built lazily on the first show and
 * then reused. show sets the wheels to the month of the given time. OK turns the wheels into the
 * start of that month, using getTimeMillis, and passes it to the listener. setTime and
 * getTimeMillis convert between the 1-based month wheel and Calendar's 0-based months.
 */
package com.taltevo.android.oa.base.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

/** Picks a month: year and month wheels in a dialog; OK hands the first day of the month (ms) to the listener. */
public class PunchMonthlyPickerView {

    public interface OnPositiveClickListener {
        void onClick(long time);
    }

    private final Context context;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private OnPositiveClickListener onPositiveClickListener;
    public AlertDialog dialog;

    public PunchMonthlyPickerView(Context context) {
        this.context = context;
        // If the current year is Y, the year wheel spans Y-10 to Y+1, fixed when the view is
        // built.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(year - 10);
        yearPicker.setMaxValue(year + 1);
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
    }

    public void setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    /** Sets the wheels to the month of time. */
    public void setTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The wheel's range is set in the constructor, so a time whose year falls outside it
        // cannot be shown as is.
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        // Calendar months are 0-based and the wheel is 1 to 12, so January (0) shows as 1.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
    }

    public long getTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Undoes the +1 of setTime; for example, wheels at Y and 3 give set(Y, 2, 1). clear()
        // makes that midnight on the 1st in the default time zone.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        return calendar.getTimeInMillis();
    }

    public void show(long time) {
        setTime(time);
        // The wheels are added to one LinearLayout only once; adding them again would fail because
        // they already have a parent.
        if (dialog == null) {
            LinearLayout wheels = new LinearLayout(context);
            wheels.addView(yearPicker);
            wheels.addView(monthPicker);
            dialog = new AlertDialog.Builder(context)
                    .setView(wheels)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (onPositiveClickListener != null) {
                            // Reads the wheels at the time of the click, so the reported month is
                            // whatever the user scrolled to.
                            onPositiveClickListener.onClick(getTimeMillis());
                        }
                    })
                    .create();
        }
        dialog.show();
    }
}
