package com.taltevo.android.vendor.module.rental.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.vendor.module.rental.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.rental.listener3.DateTimeScrollListener;
import app.rental.listener3.PositionChangeNotifier;

/**
 * A dialog of wheel columns, one per date pattern (year, month, day, hour...). Each column's items are labels of
 * times; a column may grow by 20 items as it is scrolled to an end (expandable), and a change in one column can
 * rebuild another (target listeners, e.g. the days of the chosen month). Confirm tells the positive listener.
 */
public class DateTimePicker {

    public interface OnPositiveClickListener {
        void onClick();
    }

    public interface OnTargetChangedListener {
        boolean onChanged(long target, List list, Picker targetPicker);
    }

    public interface OnCreateStringListener {
        String onCreateString(long timestamp);
    }

    private static final int HALF_RANGE = 40;

    public final Map<String, Picker> pickers = new LinkedHashMap<>();
    public final Map<String, List<String>> dataLists = new HashMap<>();
    public final Map<String, Map<String, OnTargetChangedListener>> targetChangedListeners = new HashMap<>();
    /** The time each column was opened at, by pattern. */
    public final Map<String, Long> timeMap = new HashMap<>();
    public final Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /** The time of each label a column shows, by pattern. */
    private final Map<String, Map<String, Long>> labelTimes = new HashMap<>();
    private final Map<String, SimpleDateFormat> formatters = new HashMap<>();
    private final Map<String, OnCreateStringListener> labelCreators = new HashMap<>();
    private final Map<String, Integer> fields = new HashMap<>();
    private final Dialog dialog;
    private final LinearLayout columns;
    public final TextView confirmView;
    private OnPositiveClickListener onPositiveClickListener;

    public DateTimePicker(Context context) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(columns, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        confirmView = new TextView(context);
        confirmView.setText(R.string.confirm);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(0, 32, 0, 32);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick();
                }
            }
        });
        root.addView(confirmView);
        dialog.setContentView(root);
    }

    /** The first moment of the current month. */
    public static long getTimeOfMonthStart() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Adds a column of the pattern at the given time: an expandable one holds the units (calendarField) around it, a
     * fixed one all the units of its range (12 months, the days of the month, 24 hours, 60 minutes...). A short
     * pattern (month, day, hour, minute) stands for an offset and is read in UTC; a fixed column's change is checked
     * against minTime.
     */
    public Picker addPicker(String pattern, long time, int calendarField, boolean expandable, long minTime,
            OnCreateStringListener labelCreator) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        if (pattern.length() < 4) {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        formatters.put(pattern, formatter);
        labelCreators.put(pattern, labelCreator);
        fields.put(pattern, calendarField);
        labelTimes.put(pattern, new HashMap<String, Long>());
        timeMap.put(pattern, time);
        List<String> items = new ArrayList<>();
        int position = 0;
        if (expandable) {
            for (int i = -HALF_RANGE; i <= HALF_RANGE; i++) {
                calendar.setTimeInMillis(time);
                calendar.add(calendarField, i);
                items.add(formatTime(pattern, calendar.getTimeInMillis(), formatter, labelCreator));
            }
            position = HALF_RANGE;
        } else {
            calendar.setTimeInMillis(time);
            int min = calendar.getActualMinimum(calendarField);
            int max = calendar.getActualMaximum(calendarField);
            int current = calendar.get(calendarField);
            for (int i = min; i <= max; i++) {
                calendar.setTimeInMillis(time);
                calendar.set(calendarField, i);
                items.add(formatTime(pattern, calendar.getTimeInMillis(), formatter, labelCreator));
            }
            position = current - min;
        }
        Picker picker = new Picker(dialog.getContext());
        picker.setData(items);
        picker.setPosition(position);
        pickers.put(pattern, picker);
        dataLists.put(pattern, items);
        if (expandable || pattern.length() < 4) {
            picker.setOnPositionChangeListener(new DateTimeScrollListener(this, pattern, picker, expandable, items,
                    calendarField, formatter, labelCreator, minTime));
        } else {
            picker.setOnPositionChangeListener(new PositionChangeNotifier(this, pattern, picker));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** When the column of the pattern changes, the listener may rebuild the column of targetPattern. */
    public void addTargetChangedListener(String pattern, String targetPattern, OnTargetChangedListener listener) {
        Map<String, OnTargetChangedListener> listeners = targetChangedListeners.get(pattern);
        if (listeners == null) {
            listeners = new LinkedHashMap<>();
            targetChangedListeners.put(pattern, listeners);
        }
        listeners.put(targetPattern, listener);
    }

    /** The label of a time in a column, remembered so that the label reads back as that time. */
    public String formatTime(String pattern, long time, SimpleDateFormat formatter, OnCreateStringListener labelCreator) {
        String label = labelCreator != null ? labelCreator.onCreateString(time) : formatter.format(time);
        Map<String, Long> times = labelTimes.get(pattern);
        if (times != null && label != null) {
            times.put(label, time);
        }
        return label;
    }

    /** The time a label of the column stands for. */
    public long parseTime(String pattern, String item) {
        Map<String, Long> times = labelTimes.get(pattern);
        if (times != null && times.containsKey(item) && pattern.length() >= 4) {
            return times.get(item);
        }
        try {
            return formatters.get(pattern).parse(item).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    public String getString(String pattern) {
        Picker picker = pickers.get(pattern);
        return picker == null ? null : picker.getItem(picker.getPosition());
    }

    public long getTimeStemp(String pattern) {
        return parseTime(pattern, getString(pattern));
    }

    /** Turns every column to the time; 0 turns them back to the time they were opened at. */
    public void setSelectedTime(long time) {
        for (Map.Entry<String, Picker> entry : pickers.entrySet()) {
            String pattern = entry.getKey();
            long at = time > 0 ? time : timeMap.get(pattern);
            String label = formatTime(pattern, at, formatters.get(pattern), labelCreators.get(pattern));
            int index = dataLists.get(pattern).indexOf(label);
            if (index >= 0) {
                entry.getValue().setPosition(index);
            }
        }
    }

    public void setOnPositiveClickListener(OnPositiveClickListener listener) {
        this.onPositiveClickListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
