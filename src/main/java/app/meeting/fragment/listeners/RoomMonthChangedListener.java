package app.meeting.fragment.listeners;

import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

public final class RoomMonthChangedListener implements OnMonthChangedListener {
    public final OAMeetingRoomFragment fragment;

    public RoomMonthChangedListener(OAMeetingRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        if (calendarDay != null) {
            fragment.refreshMonth(calendarDay.getDate());
        }
    }
}
