/*
 * Shows the meeting rooms of one chosen day, with a month calendar that marks days holding
 * reservations. onViewCreated wires the calendar, date label and room list, then shows the current
 * date, asks for that month's reserved days and loads that day's rooms. Both requests share one
 * callback and are told apart by id. REQUEST_ROOMS fills the adapter, while REQUEST_MONTH adds
 * each returned day to reservedDays and makes ReservedDayDecorator redraw its dots. Date, month
 * and popup events go to listener classes that each receive this fragment.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingDateView;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingReservedDaysRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingReservedDaysRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRoomsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRoomsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import app.meeting.fragment.listeners.DatePopupDismissListener;
import app.meeting.fragment.listeners.RoomDateSelectedListener;
import app.meeting.fragment.listeners.RoomMonthChangedListener;

/** The meeting rooms of a day: a calendar (marks on the days that hold reservations) or the popup picks the day. */
public class OAMeetingRoomFragment extends BaseFragment implements RestCallback {
    /**
     * Request ids onRestComplete switches on; they must stay distinct.
     */
    private static final int REQUEST_ROOMS = 1;
    private static final int REQUEST_MONTH = 2;

    public static int pageIndex;
    /**
     * Starts at the current moment; the popup opens on it, and onViewCreated uses it for the first
     * date, month and room load.
     */
    public Calendar selectedCalendar = Calendar.getInstance();
    public MaterialCalendarView calendarView;
    public OAMeetingDateView dateView;
    public OAMeetingRoomDatePopupWindow datePopup;
    public OAMeetingAdapter<MeetingRoomDTO> adapter;
    /**
     * Only grows: days of every month loaded so far stay in it, and the decorator checks
     * membership here for each visible day.
     */
    public final Set<CalendarDay> reservedDays = new HashSet<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_room, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calendarView = view.findViewById(R.id.meeting_calendar_view);
        dateView = view.findViewById(R.id.tv_meeting_date);
        RecyclerView roomList = view.findViewById(R.id.rv_meeting_rooms);
        roomList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OAMeetingAdapter<>(RoomHolder::new);
        roomList.setAdapter(adapter);
        // Added before any data arrives; the dots appear once refreshMonth's response fills
        // reservedDays and invalidates the decorators.
        calendarView.addDecorator(new ReservedDayDecorator());
        calendarView.setOnDateChangedListener(new RoomDateSelectedListener(this));
        calendarView.setOnMonthChangedListener(new RoomMonthChangedListener(this));
        dateView.setOnClickListener(new DateClickListener(this));
        // Sets both the calendar selection and the label before the first requests go out.
        showSelectedDate(selectedCalendar);
        refreshMonth(selectedCalendar.getTime());
        refreshRooms(selectedCalendar.getTimeInMillis(), 0);
    }

    public void showSelectedDate(Calendar calendar) {
        calendarView.setSelectedDate(calendar);
        dateView.setDate(calendar.getTime());
    }

    public void onDateChanged(Calendar calendar) {
        dateView.setDate(calendar.getTime());
    }

    /** Asks for the days of the month of the given date that hold reservations, to mark them. */
    public void refreshMonth(Date month) {
        // The date goes in as epoch milliseconds in the command's third slot; the organization id
        // is read fresh for each call.
        ListMeetingReservedDaysRequest request = new ListMeetingReservedDaysRequest(getContext(),
                new MeetingReservationCommand(WorkbenchHelper.getOrgId(), null, month.getTime()));
        request.setId(REQUEST_MONTH);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void refreshRooms(long day, int page) {
        // Clears the list first so the previous day's rooms are not shown while the new ones load.
        adapter.clearData();
        loadRooms(day, page, false);
    }

    /**
     * Sends the rooms request for the day, given in epoch milliseconds, under REQUEST_ROOMS.
     */
    public void loadRooms(long day, int page, boolean loadMore) {
        ListMeetingRoomsRequest request = new ListMeetingRoomsRequest(getContext(),
                new MeetingReservationCommand(WorkbenchHelper.getOrgId(), null, day));
        request.setId(REQUEST_ROOMS);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_ROOMS) {
            adapter.setData(((ListMeetingRoomsRestResponse) response).getResponse());
        } else if (request.getId() == REQUEST_MONTH && ((ListMeetingReservedDaysRestResponse) response).getResponse() != null) {
            for (Long day : ((ListMeetingReservedDaysRestResponse) response).getResponse()) {
                // Each millisecond value becomes a Calendar in the device's default zone, and
                // CalendarDay keeps only year, month and day, so two times on the same date give
                // one entry.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(day);
                reservedDays.add(CalendarDay.from(calendar));
            }
            // Re-runs shouldDecorate on the visible days so new dots appear.
            calendarView.invalidateDecorators();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /**
     * Shows the room name on the first line and its reserved times on the second, joined by two
     * spaces: times 09:00-10:00 and 14:00-15:00 show as "09:00-10:00  14:00-15:00", and a null
     * list shows an empty line.
     */
    static class RoomHolder extends OAMeetingAdapter.Holder<MeetingRoomDTO> {
        RoomHolder(ViewGroup parent) {
            super(parent, android.R.layout.simple_list_item_2);
        }

        @Override
        public void bindData(MeetingRoomDTO room) {
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(room.getName());
            ((TextView) itemView.findViewById(android.R.id.text2)).setText(room.getReservedTimes() == null ? "" : String.join("  ", room.getReservedTimes()));
        }
    }

    /**
     * Inner, not static, so it reads the fragment's live reservedDays; each marked day gets a dot
     * of radius 4 in a fixed blue.
     */
    class ReservedDayDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return reservedDays.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(4, 0xFF2196F3));
        }
    }

    /** The meeting rooms' date: a tap opens the popup calendar, whose closing reloads the rooms of the picked day. */
    public static class DateClickListener implements View.OnClickListener {
        /**
         * Points back to the fragment so onClick can read selectedCalendar and store the popup in
         * datePopup.
         */
        public final OAMeetingRoomFragment this$0;

        public DateClickListener(OAMeetingRoomFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onClick(View v) {
            // A new popup is made on each tap, starting on selectedCalendar; the dismiss listener
            // gets this click listener, and through it the fragment.
            this$0.datePopup = new OAMeetingRoomDatePopupWindow(v.getContext(), this$0.selectedCalendar, new DatePopupDismissListener(this));
            this$0.datePopup.showAsDropDown(v);
        }
    }
}
