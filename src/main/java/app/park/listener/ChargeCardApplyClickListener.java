package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

public final class ChargeCardApplyClickListener implements DialogInterface.OnClickListener {
    public final MyChargeCardActivity activity;
    public final ParkingLotDTO parkingLot;

    public ChargeCardApplyClickListener(MyChargeCardActivity activity, ParkingLotDTO parkingLot) {
        this.activity = activity;
        this.parkingLot = parkingLot;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApplyCardChooseActivity.actionActivity(activity, parkingLot);
    }
}
