package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.parking.rest.parking.ParkingCarLockInfoDTO;

public final class ParkMoreCarLockClickListener implements DialogInterface.OnClickListener {
    public final ParkMoreActivity activity;
    public final ParkingCarLockInfoDTO carLockInfo;

    public ParkMoreCarLockClickListener(ParkMoreActivity activity, ParkingCarLockInfoDTO carLockInfo) {
        this.activity = activity;
        this.carLockInfo = carLockInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!Utils.isNullString(carLockInfo.getFlowCaseUrl())) {
            Router.open(activity, carLockInfo.getFlowCaseUrl());
        }
    }
}
