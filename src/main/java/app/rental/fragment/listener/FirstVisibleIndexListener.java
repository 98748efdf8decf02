package app.rental.fragment.listener;

import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;
import com.taltevo.customsp.rest.rentalv2.RentalType;

import java.util.Calendar;

public final class FirstVisibleIndexListener implements ScheduleView.FirstVisibleIndexChangedListener {
    public final ReserveHalfDailyFragment fragment;

    public FirstVisibleIndexListener(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public final void onFirstVisibleIndexChangedListener(int i) {
        // Columns per day depend on the rental type
        int dayIndex = i / (RentalType.fromCode(fragment.rentalType) == RentalType.DAY ? 1
                : RentalType.fromCode(fragment.rentalType) == RentalType.HALFDAY ? 2 : 3);
        if (dayIndex < fragment.calendars.size()) {
            Calendar calendar = fragment.calendars.get(dayIndex);
            fragment.selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
    }
}
