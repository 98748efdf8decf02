package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ReserveHourlyFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

public final class HourlyMonthChangeListener implements OnMonthChangedListener {

    public final ReserveHourlyFragment fragment;

    public HourlyMonthChangeListener(ReserveHourlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (date != null) {
            fragment.loadMonth(date.getDate());
        }
    }
}
