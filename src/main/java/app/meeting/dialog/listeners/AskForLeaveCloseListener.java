package app.meeting.dialog.listeners;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.meeting.dialog.AskForLeavePopup;

public final class AskForLeaveCloseListener implements DialogInterface.OnClickListener {
    public final AskForLeavePopup popup;

    public AskForLeaveCloseListener(AskForLeavePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        this.popup.dismiss();
    }
}
