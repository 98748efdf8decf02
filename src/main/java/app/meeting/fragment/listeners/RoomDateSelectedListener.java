package app.meeting.fragment.listeners;

import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

public final class RoomDateSelectedListener implements OnDateSelectedListener {
    public final OAMeetingRoomFragment fragment;

    public RoomDateSelectedListener(OAMeetingRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        fragment.dateView.setDate(calendarDay.getDate());
        fragment.calendarView.invalidateDecorators();
        Calendar calendar = calendarDay.getCalendar();
        if (!fragment.selectedCalendar.equals(calendar)) {
            fragment.selectedCalendar = calendar;
            long timeInMillis = calendar.getTimeInMillis();
            OAMeetingRoomFragment.pageIndex = 0;
            fragment.refreshRooms(timeInMillis, 0);
            fragment.onDateChanged(fragment.selectedCalendar);
        }
    }
}
