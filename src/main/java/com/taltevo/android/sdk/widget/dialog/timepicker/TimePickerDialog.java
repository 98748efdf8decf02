/*
 * Builds a bottom-sheet picker in code each time show() runs, from settings stored through the
 * setters: type, limits, initial time, callback and whether the clear button is visible. show()
 * clamps the initial time to the limits, derives the year range from it and the limits, then
 * builds the button bar and the wheels and wires the three buttons. getPickedTime() reads the
 * wheels that show() creates, so it needs show() to have run first. Confirm turns the wheel
 * positions into clamped millis, formats them by picker type and lets the callback decide whether
 * the dialog closes.
 */
package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date (and time) picker at the bottom of the screen: wheels for year, month and day, and for
 * hour and minute with {@link PickerType#YYYY_MM_DD_HH_MM}. The picked time is kept within the
 * start and end limits; cancel, clear (if shown) and confirm report to the callback.
 */
public class TimePickerDialog {

    /**
     * Date-only leaves out the hour and minute wheels and also selects the date-only format on
     * confirm.
     */
    public enum PickerType {
        YYYY_MM_DD, YYYY_MM_DD_HH_MM
    }

    public final Context context;
    public PickerType pickerType;
    public TimePickerDialogCallback callback;
    /**
     * Limits and initial time are millis; null means no limit or no preset, and limit() reads the
     * limits at each call.
     */
    public Long startLimitTime;
    public Long endLimitTime;
    public Long initialPickerTime;
    public boolean showClear = true;

    /**
     * The fields below are created or set by show() and read by the click handlers and
     * getPickedTime().
     */
    public Dialog dialog;
    public TextView clearView;
    /**
     * Year of the year wheel's first entry, so year wheel index i stands for firstYear + i.
     */
    public int firstYear;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public TimePickerDialog(Context context, PickerType pickerType) {
        this.context = context;
        this.pickerType = pickerType;
    }

    public void setPickerType(PickerType pickerType) {
        this.pickerType = pickerType;
    }

    public void setTimePickerDialogCallback(TimePickerDialogCallback callback) {
        this.callback = callback;
    }

    public void setStartLimitTime(Long startLimitTime) {
        this.startLimitTime = startLimitTime;
    }

    public void setEndLimitTime(Long endLimitTime) {
        this.endLimitTime = endLimitTime;
    }

    public void setInitialPickerTime(Long initialPickerTime) {
        this.initialPickerTime = initialPickerTime;
    }

    /**
     * Before show() clearView is still null, so only the flag is stored and show() applies it when
     * it builds the button.
     */
    public void showClear(boolean showClear) {
        this.showClear = showClear;
        if (clearView != null) {
            clearView.setVisibility(showClear ? View.VISIBLE : View.GONE);
        }
    }

    public void show(Activity activity) {
        Calendar initial = Calendar.getInstance();
        // A null or non-positive initial time leaves the picker at the current moment; either way
        // it is then clamped to the limits.
        if (initialPickerTime != null && initialPickerTime > 0) {
            initial.setTimeInMillis(initialPickerTime);
        }
        initial.setTimeInMillis(limit(initial.getTimeInMillis()));
        Calendar bound = Calendar.getInstance();
        // The initial time was clamped to at least the start limit, so the initial year is never
        // before firstYear and the year index below is never negative.
        if (startLimitTime != null) {
            bound.setTimeInMillis(startLimitTime);
            firstYear = bound.get(Calendar.YEAR);
        } else {
            // Without a start limit the years begin at 1900, or earlier if the initial year is
            // earlier: initial 2024 gives 1900, initial 1850 gives 1850.
            firstYear = Math.min(1900, initial.get(Calendar.YEAR));
        }
        int lastYear;
        if (endLimitTime != null) {
            bound.setTimeInMillis(endLimitTime);
            lastYear = bound.get(Calendar.YEAR);
        } else {
            // Without an end limit the range runs 50 years past the later of this year and the
            // initial year, e.g. 2024 and 2030 give 2080.
            lastYear = Math.max(Calendar.getInstance().get(Calendar.YEAR), initial.get(Calendar.YEAR)) + 50;
        }

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancelView = newButton(activity, activity.getString(android.R.string.cancel));
        clearView = newButton(activity, activity.getString(com.taltevo.android.R.string.time_picker_clear));
        clearView.setVisibility(showClear ? View.VISIBLE : View.GONE);
        TextView confirmView = newButton(activity, activity.getString(android.R.string.ok));
        bar.addView(cancelView);
        View space = new View(activity);
        // Zero width with weight 1 takes the spare room, pushing clear and confirm to the right
        // and leaving cancel at the left.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(clearView);
        bar.addView(confirmView);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        yearWheel = addWheel(wheels, numbers(firstYear, lastYear), initial.get(Calendar.YEAR) - firstYear);
        // Calendar months are 0-based, so index 0 is "01"; days are 1-based, hence the minus one
        // on the next line.
        monthWheel = addWheel(wheels, numbers(1, 12), initial.get(Calendar.MONTH));
        // The day wheel always lists 31 days; getPickedTime() pulls a too-large day back to the
        // month's last day.
        dayWheel = addWheel(wheels, numbers(1, 31), initial.get(Calendar.DAY_OF_MONTH) - 1);
        // Reset on every show so a date-only picker never reads hour and minute wheels left from
        // an earlier show with the time type.
        hourWheel = null;
        minuteWheel = null;
        if (pickerType == PickerType.YYYY_MM_DD_HH_MM) {
            hourWheel = addWheel(wheels, numbers(0, 23), initial.get(Calendar.HOUR_OF_DAY));
            minuteWheel = addWheel(wheels, numbers(0, 59), initial.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        // The dialog sits at the bottom, full width and as tall as its content, without a title
        // bar.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only the adapter class has onCancel; a plain callback hears nothing on cancel.
                if (callback instanceof TimePickerDialogCallbackAdapter) {
                    ((TimePickerDialogCallbackAdapter) callback).onCancel();
                }
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onClear();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long timestamp = getPickedTime();
                // For example, date-only gives "2024-03-05" and the time type gives "2024-03-05
                // 14:07", formatted in the default locale.
                String pattern = pickerType == PickerType.YYYY_MM_DD_HH_MM ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
                String checkedTime = new SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp);
                // A callback returning false keeps the dialog open; with no callback, confirm just
                // closes it.
                if (callback == null || callback.onConfirm(checkedTime, timestamp)) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /** The time on the wheels (a day past the month's end falls on its last day), kept within the limits. */
    public long getPickedTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so seconds and millis are 0, and in date-only mode the time
        // is midnight.
        calendar.clear();
        // Valid only after show(), which creates the wheels.
        calendar.set(Calendar.YEAR, firstYear + yearWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());
        // Year and month are set first so getActualMaximum gives that month's length: February
        // 2023 with day 31 picked yields 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (hourWheel != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
            calendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
        }
        // The wheels themselves are not moved; only the returned millis are clamped.
        return limit(calendar.getTimeInMillis());
    }

    /**
     * Start is applied before end, so if the start limit is after the end limit the result is the
     * end limit.
     */
    public final long limit(long time) {
        if (startLimitTime != null && time < startLimitTime) {
            time = startLimitTime;
        }
        if (endLimitTime != null && time > endLimitTime) {
            time = endLimitTime;
        }
        return time;
    }

    public final List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Values under 10 get a leading zero: 5 becomes "05", while 1900 stays "1900".
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public final WheelView addWheel(LinearLayout parent, List<String> titles, int current) {
        WheelView wheel = new WheelView(parent.getContext());
        WheelAdapter adapter = new WheelAdapter();
        adapter.setTitleList(titles);
        wheel.setAdapter(adapter);
        // The index is set after the adapter so it refers to the titles just given.
        wheel.setCurrentItem(current);
        // Zero width with weight 1 gives every wheel an equal share of the row.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public final TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        // 14dp converted to pixels for the current screen density, used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(text);
        return button;
    }

    /** A callback that gets the picked millis and the cancel; confirm always closes the picker. */
    public static class TimePickerDialogCallbackAdapter implements TimePickerDialogCallback {

        /**
         * Forwards only the millis and returns true, so with this adapter confirm always closes
         * the dialog.
         */
        @Override
        public boolean onConfirm(String checkedTime, long timestamp) {
            onConfirm(timestamp);
            return true;
        }

        /**
         * Override to receive the picked, clamped millis.
         */
        public void onConfirm(long timeStamp) {
        }

        /**
         * Called after the dialog has been dismissed by cancel.
         */
        public void onCancel() {
        }

        /**
         * Empty by default, so clearing reports nothing unless overridden.
         */
        @Override
        public void onClear() {
        }
    }
}
