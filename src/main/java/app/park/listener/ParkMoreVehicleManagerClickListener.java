package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleManagerActivity;

public final class ParkMoreVehicleManagerClickListener implements DialogInterface.OnClickListener {
    public final ParkMoreActivity activity;

    public ParkMoreVehicleManagerClickListener(ParkMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        VehicleManagerActivity.actionActivity(activity, activity.z.getId(), activity.z.getOwnerId());
    }
}
