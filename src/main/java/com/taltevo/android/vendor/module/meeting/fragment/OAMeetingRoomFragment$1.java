package com.taltevo.android.vendor.module.meeting.fragment;

import android.view.View;

import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;

import app.meeting.fragment.listeners.DatePopupDismissListener;

/** The meeting rooms' date: a tap opens the popup calendar, whose closing reloads the rooms of the picked day. */
public class OAMeetingRoomFragment$1 implements View.OnClickListener {
    public final OAMeetingRoomFragment this$0;

    public OAMeetingRoomFragment$1(OAMeetingRoomFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        this$0.datePopup = new OAMeetingRoomDatePopupWindow(v.getContext(), this$0.selectedCalendar, new DatePopupDismissListener(this));
        this$0.datePopup.showAsDropDown(v);
    }
}
