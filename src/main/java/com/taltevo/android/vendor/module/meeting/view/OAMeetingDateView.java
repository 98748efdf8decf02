package com.taltevo.android.vendor.module.meeting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The meeting rooms' day, shown as a date; a tap opens the popup calendar. */
public class OAMeetingDateView extends TextView {

    public OAMeetingDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(Date date) {
        setText(new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault()).format(date));
    }
}
