package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

public final class CalendarDateSelectedListener implements OnDateSelectedListener {
    public final ResourceDefaultPageFragment fragment;

    public CalendarDateSelectedListener(ResourceDefaultPageFragment resourceDefaultPageFragment) {
        this.fragment = resourceDefaultPageFragment;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean z) {
        Calendar calendar = calendarDay.getCalendar();
        if (!fragment.selectedCalendar.equals(calendar)) {
            fragment.uiProgress.loading();
            fragment.selectedCalendar = calendar;
            fragment.handler.removeCallbacks(fragment.updateRunnable);
            fragment.handler.post(fragment.updateRunnable);
            Calendar dayCalendar = (Calendar) calendar.clone();
            fragment.dayStartTime = dayCalendar.getTimeInMillis();
            dayCalendar.add(Calendar.HOUR_OF_DAY, 24);
            fragment.dayEndTime = dayCalendar.getTimeInMillis();
            fragment.presenter.findRentalSites(fragment.ownerId, fragment.resourceTypeId, fragment.rentalType,
                    Long.valueOf(fragment.startTime), Long.valueOf(fragment.endTime),
                    Byte.valueOf(fragment.startHalfDayPeriod), Byte.valueOf(fragment.endHalfDayPeriod),
                    fragment.minCapacity, fragment.maxCapacity, fragment.equipments, fragment.dayStartTime,
                    fragment.dayEndTime, fragment.keyword, fragment.pageAnchor,
                    ResourceDefaultPageFragment.pageSize.intValue(), fragment.resourceType);
        }
    }
}
