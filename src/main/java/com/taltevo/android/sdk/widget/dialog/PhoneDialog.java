/*
 * Builds an AlertDialog showing the phone number, with a call button and a cancel button. Call
 * only opens the dialer with the number filled in, so the user still has to place the call.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;

/** Shows a phone number and offers to call it (opens the dialer with the number). */
public class PhoneDialog extends AlertDialog {

    public PhoneDialog(final Context context, final String phone) {
        super(context);
        setMessage(phone);
        setButton(BUTTON_POSITIVE, context.getString(R.string.phone_dialog_call), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL with a tel: URI puts the number in the dialer without starting a
                // call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        });
        // The cast picks the DialogInterface.OnClickListener overload, since a bare null would
        // also fit the Message overload; with no listener the button just closes the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }
}
