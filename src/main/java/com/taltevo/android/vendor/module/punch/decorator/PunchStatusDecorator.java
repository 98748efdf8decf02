package com.taltevo.android.vendor.module.punch.decorator;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;
import java.util.Set;

/** Marks with a red dot the days whose punches were abnormal (late, left early or missing). */
public class PunchStatusDecorator implements DayViewDecorator {
    public final Set<CalendarDay> abnormalDays = new HashSet<>();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return abnormalDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(4, Color.RED));
    }
}
