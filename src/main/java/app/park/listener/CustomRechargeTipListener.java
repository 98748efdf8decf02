package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.sdk.widget.MildClickListener;

/** "This card can't be renewed online": confirming closes the tip, the renewal screen stays. */
public final class CustomRechargeTipListener implements DialogInterface.OnClickListener {
    public final MildClickListener clickListener;

    public CustomRechargeTipListener(MildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
