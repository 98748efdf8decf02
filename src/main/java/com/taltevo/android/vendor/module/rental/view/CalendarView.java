/*
 * Lays out one month as a seven-column grid, where blank cells push the first day under its
 * weekday and one coloured, numbered cell follows per day. Each cell's click goes to a
 * CalendarImageClickListener holding this view, the day's index and the cell; the public
 * onClickListener field is what setOnClickListener stores.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;

import java.util.Calendar;
import java.util.List;

import app.rental.listener3.CalendarImageClickListener;

/** A month as a week grid of its days (free white, booked grey, past pale, chosen blue); a tap on a day is told by its index. */
public class CalendarView extends GridLayout {

    public interface OnClickListener {
        void onImageClick(int position, View view);
    }

    public OnClickListener onClickListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** The days of one month, the first one under its weekday. */
    public void setDays(List<ReserveDayDTO> days) {
        // Every call rebuilds the grid, so cells of a previously shown month never remain; an
        // empty list leaves it blank.
        removeAllViews();
        if (days.isEmpty()) {
            return;
        }
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(days.get(0).getDateTime());
        int width = getResources().getDisplayMetrics().widthPixels / 7;
        // Blanks before the first day are its weekday minus the locale's first weekday, kept
        // non-negative by +7. A Wednesday first (4) with weeks from Sunday (1) gives 3 blanks; a
        // Sunday first (1) with weeks from Monday (2) gives (1 - 2 + 7) % 7 = 6.
        for (int i = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7; i > 0; i--) {
            addView(new View(getContext()), width, 1);
        }
        for (int i = 0; i < days.size(); i++) {
            ReserveDayDTO day = days.get(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, width / 4, 0, width / 4);
            // The number shown is the list position plus one, so the list must start at day 1 and
            // run in order.
            cell.setText(String.valueOf(i + 1));
            cell.setBackgroundColor(day.isSelected() ? Color.rgb(0x42, 0x85, 0xF4)
                    : day.getStatus() == ReserveDayDTO.STATUS_FREE ? Color.WHITE
                    : day.getStatus() == ReserveDayDTO.STATUS_BOOKED ? Color.LTGRAY : Color.rgb(0xF0, 0xF0, 0xF0));
            cell.setTextColor(day.isSelected() ? Color.WHITE : Color.DKGRAY);
            cell.setOnClickListener(new CalendarImageClickListener(this, i, cell));
            addView(cell, width, LayoutParams.WRAP_CONTENT);
        }
    }
}
