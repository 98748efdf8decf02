package app.moment.associates.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;

public final class LaunchIntentClickListener implements DialogInterface.OnClickListener {
    private final OAAssociatesEditDynamicActivity activity;

    public LaunchIntentClickListener(OAAssociatesEditDynamicActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringFog.decrypt(""));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ae) {
            // Fall back to a second action when the first one has no handler
            intent.setAction(StringFog.decrypt(""));
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
        activity.promptDialog.dismiss();
    }
}
