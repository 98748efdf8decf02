/*
 * Dialog button listener that calls the activity's checkDevice so the already activated controller
 * goes through the activation check again. The dialog and the button index are ignored.
 */
package bridetia.weigen.observers;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;

/** "Activate again": the already activated controller may be activated anew. */
public final class Bridetia500ActivePositiveListener implements DialogInterface.OnClickListener {

    private final Bridetia500ActiveActivity activity;

    public Bridetia500ActivePositiveListener(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkDevice();
    }
}
