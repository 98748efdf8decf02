package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;

public final class ParkMoreApplyCardClickListener implements DialogInterface.OnClickListener {
    public final ParkMoreActivity activity;

    public ParkMoreApplyCardClickListener(ParkMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApplyCardChooseActivity.actionActivity(activity, activity.z);
    }
}
