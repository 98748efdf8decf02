package app.rental.fragment.listener;

import android.view.View;

import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;

import java.util.Calendar;

public final class ScheduleScrollUpListener implements ScheduleView.ScrollUpListener {
    public final ReserveHalfDailyFragment fragment;

    public ScheduleScrollUpListener(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public final void onScrollUpListener() {
        Calendar first = fragment.calendars.getFirst();
        Calendar tempCalendar = fragment.tempCalendar;
        tempCalendar.setTimeInMillis(first.getTimeInMillis());
        fragment.tempCalendar.add(Calendar.DAY_OF_YEAR, -1);
        int actualMaximum = fragment.tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = actualMaximum; day > 0; day--) {
            fragment.tempCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        // Months before the current one are not loaded
        if (fragment.tempCalendar.getTimeInMillis() < DateTimePicker.getTimeOfMonthStart() - 1000L) {
            fragment.tempCalendar = tempCalendar;
        } else {
            while (actualMaximum > 0) {
                Calendar calendar = (Calendar) fragment.tempCalendar.clone();
                actualMaximum--;
                calendar.add(Calendar.DAY_OF_MONTH, actualMaximum);
                fragment.calendars.addFirst(calendar);
            }
            fragment.isLoadingMore = true;
            fragment.loadMoreHeader.setVisibility(View.VISIBLE);
            int indexOf = fragment.calendars.indexOf(first);
            fragment.scrollToX = fragment.timeSlots.size() * indexOf + 1;
            fragment.loadData(fragment.tempCalendar.getTimeInMillis());
        }
    }
}
