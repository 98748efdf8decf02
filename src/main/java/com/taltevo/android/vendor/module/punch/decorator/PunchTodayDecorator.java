/*
 * Bolds the calendar cell of the current date by comparing each day against the date taken when
 * the decorator is built.
 */
package com.taltevo.android.vendor.module.punch.decorator;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Shows today in bold on the punch calendars. */
public class PunchTodayDecorator implements DayViewDecorator {
    /**
     * This is read once, when the decorator is created, and is not read again on later calls.
     */
    private final CalendarDay today = CalendarDay.today();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
