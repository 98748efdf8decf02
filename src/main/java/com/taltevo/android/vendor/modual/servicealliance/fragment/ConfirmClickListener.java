/*
 * On confirmation, builds an AddServiceAllianceEventCommand from the new-event fragment's stored
 * fields, edit texts and switches. It updates the fragment's confirm view first, then sends the
 * command through the fragment's handler.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.DialogInterface;

import app.util.CommonHelper;

import com.taltevo.customsp.rest.yellowPage.AddServiceAllianceEventCommand;

/** Sends the new event, once the user confirms it: the mail goes with it when the mail switch is on. */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ServiceAllianceNewEventFragment fragment;
    public final String participant;

    public ConfirmClickListener(ServiceAllianceNewEventFragment fragment, String participant) {
        this.fragment = fragment;
        this.participant = participant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ServiceAllianceNewEventFragment f = fragment;
        f.confirmView.updateState(2);
        // When the mail switch is off, null is sent whatever the mail field holds.
        String mail = f.emailSwitch.isChecked() ? CommonHelper.getTrimmedText(f.emailEdit) : null;
        // The address is trimmed at confirm time. The apply switch goes in as a byte, 1 when
        // checked and 0 when not.
        f.handler.addServiceAllianceEvent(new AddServiceAllianceEventCommand(f.ownerId, f.providerId, f.title, f.timeMillis,
                participant, CommonHelper.getTrimmedText(f.addressEdit), f.content, (byte) (f.applySwitch.isChecked() ? 1 : 0),
                mail, f.uploadFiles));
    }
}
