/*
 * Turns the text confirmed in the refuse dialog into a RejectMemberCommand for the fragment's
 * resource and requesting user, and sends it as a RejectMemberRequest. The request carries id 2
 * and reports to the fragment, whose callback can tell the reply apart by that id.
 */
package com.taltevo.android.family;

import android.content.DialogInterface;

import com.taltevo.android.rest.family.RejectMemberRequest;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.rest.family.RejectMemberCommand;

/** The family apply screen's refuse dialog: sends the refusal with the entered reason (request id 2). */
public final class FamilyApplyRefuseListener implements ZlInputDialog.OnInputConfirmListener {

    public final FamilyMemberApplyHandleFragment fragment;

    public FamilyApplyRefuseListener(FamilyMemberApplyHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onConfirm(DialogInterface dialog, String input) {
        // Reads resourceId and requestorUid at confirm time, so the fragment must have them set
        // first.
        RejectMemberCommand cmd = new RejectMemberCommand();
        cmd.setId(fragment.resourceId);
        cmd.setMemberUid(fragment.requestorUid);
        cmd.setReason(input);
        RejectMemberRequest request = new RejectMemberRequest(fragment.getActivity(), cmd);
        request.setId(2);
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
        return true;
    }
}
