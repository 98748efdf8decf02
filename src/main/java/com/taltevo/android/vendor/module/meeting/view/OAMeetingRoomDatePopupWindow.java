/*
 * Wraps a month calendar in a full-width dropdown that closes as soon as a day is picked. Whatever
 * closes it, the dismiss listener receives the starting calendar and the picked one. The picked
 * one is null when the popup closes without a pick, such as by an outside touch or the back key.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

/** The popup calendar of the meeting rooms' day: a picked day closes it, and its listener gets the old and the picked day. */
public class OAMeetingRoomDatePopupWindow extends PopupWindow {

    public interface OnDismissListener {
        void onDismiss(Calendar calendar, Calendar selectedCalendar);
    }

    public final MaterialCalendarView calendarView;
    public Calendar selectedCalendar;

    public OAMeetingRoomDatePopupWindow(Context context, Calendar calendar, OnDismissListener listener) {
        super(context);
        calendarView = new MaterialCalendarView(context);
        calendarView.setBackgroundColor(Color.WHITE);
        calendarView.setSelectedDate(calendar);
        calendarView.setCurrentDate(calendar);
        calendarView.setOnDateChangedListener((widget, day, selected) -> {
            // Stored before dismiss so the dismiss callback sees the pick.
            selectedCalendar = day.getCalendar();
            dismiss();
        });
        setContentView(calendarView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // super is called with PopupWindow's own listener type, since the nested OnDismissListener
        // of the same name has a different signature.
        super.setOnDismissListener(() -> listener.onDismiss(calendar, selectedCalendar));
    }
}
