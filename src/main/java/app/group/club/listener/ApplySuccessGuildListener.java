/*
 * Dialog click listener bound to the guild join-request activity. On any button it finishes that
 * activity and ignores both the dialog and the button index.
 */
package app.group.club.listener;

import android.content.DialogInterface;

import com.taltevo.android.group.JoinGuildClubRequestActivity;

/** The "applied" notice's confirm button: closes the apply screen. */
public final class ApplySuccessGuildListener implements DialogInterface.OnClickListener {
    public final JoinGuildClubRequestActivity activity;

    public ApplySuccessGuildListener(JoinGuildClubRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
