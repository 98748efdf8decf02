/*
 * Dialog click listener bound to the normal join-request activity. On any button it finishes that
 * activity and ignores both the dialog and the button index.
 */
package app.group.club.listener;

import android.content.DialogInterface;

import com.taltevo.android.group.JoinNormaClubRequestActivity;

/** The "applied" notice's confirm button: closes the apply screen. */
public final class ApplySuccessNormaListener implements DialogInterface.OnClickListener {
    public final JoinNormaClubRequestActivity activity;

    public ApplySuccessNormaListener(JoinNormaClubRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
