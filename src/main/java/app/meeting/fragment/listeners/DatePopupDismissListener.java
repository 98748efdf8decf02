package app.meeting.fragment.listeners;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;

import java.util.Calendar;

public final class DatePopupDismissListener implements OAMeetingRoomDatePopupWindow.OnDismissListener {
    public final OAMeetingRoomFragment.DateClickListener clickListener;

    public DatePopupDismissListener(OAMeetingRoomFragment.DateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onDismiss(Calendar calendar, Calendar selectedCalendar) {
        // Only reload when a different day was picked
        if (selectedCalendar != null && !DateUtils.isSameDay(clickListener.this$0.selectedCalendar.getTimeInMillis(), selectedCalendar.getTimeInMillis())) {
            clickListener.this$0.calendarView.setCurrentDate(selectedCalendar);
            clickListener.this$0.showSelectedDate(selectedCalendar);
            OAMeetingRoomFragment fragment = clickListener.this$0;
            fragment.refreshMonth(fragment.calendarView.getCurrentDate().getDate());
            OAMeetingRoomFragment fragment1 = clickListener.this$0;
            fragment1.selectedCalendar = selectedCalendar;
            long timeInMillis = selectedCalendar.getTimeInMillis();
            OAMeetingRoomFragment.pageIndex = 0;
            fragment1.adapter.clearData();
            fragment1.loadRooms(timeInMillis, 0, false);
        }
    }
}
