package app.rental.fragment.listener;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHourlyFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

public final class HourlyDateSelectedListener implements OnDateSelectedListener {

    public final ReserveHourlyFragment fragment;

    public HourlyDateSelectedListener(ReserveHourlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Calendar calendar = date.getCalendar();
        if (!fragment.currentCalendar.equals(calendar)) {
            fragment.currentCalendar = calendar;
            fragment.calendarView.removeCallbacks(fragment.calendarResizeRunnable);
            fragment.calendarView.post(fragment.calendarResizeRunnable);

            fragment.loadDay(DateUtils.getDayMinTimes(fragment.currentCalendar.getTimeInMillis()));
        }
    }
}
