package app.rental.fragment.listener;

import android.view.View;

import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;

import java.util.Calendar;

public final class ScheduleScrollDownListener implements ScheduleView.ScrollDownListener {
    public final ReserveHalfDailyFragment fragment;

    public ScheduleScrollDownListener(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public final void onScrollDownListener() {
        int day = 1;
        fragment.isLoadingMore = true;
        fragment.loadMoreFooter.setVisibility(View.VISIBLE);
        Calendar last = fragment.calendars.getLast();
        fragment.tempCalendar.setTimeInMillis(last.getTimeInMillis());
        fragment.tempCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // Append every day of the following month
        int actualMaximum = fragment.tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (; day <= actualMaximum; day++) {
            fragment.tempCalendar.set(Calendar.DAY_OF_MONTH, day);
            fragment.calendars.addLast((Calendar) fragment.tempCalendar.clone());
        }
        fragment.currentY = fragment.scheduleView.getCurrentY();
        fragment.loadData(fragment.tempCalendar.getTimeInMillis());
    }
}
