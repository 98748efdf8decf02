/*
 * Stateless handler reused for any dialog.
 */
package generated.club.setting.listener;

import android.content.DialogInterface;

/** A notice's button that only closes it. */
public final class DismissButtonListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance suffices, because onClick uses only the dialog passed in and keeps no
     * state.
     */
    public static final DismissButtonListener INSTANCE = new DismissButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
