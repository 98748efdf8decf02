/*
 * Dialog button listener that finishes the activation activity, ending the flow without touching
 * the controller. The dialog and the button index are ignored.
 */
package bridetia.weigen.observers;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;

/** Leaves the already activated controller as it is. */
public final class Bridetia500ActiveNegativeListener implements DialogInterface.OnClickListener {

    private final Bridetia500ActiveActivity activity;

    public Bridetia500ActiveNegativeListener(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
