package com.taltevo.android.vendor.module.meeting.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/** The popup in which an invited attendee asks for leave from a meeting. */
public class AskForLeavePopup extends PopupWindow {

    public AskForLeavePopup(Context context) {
        super(context);
    }
}
