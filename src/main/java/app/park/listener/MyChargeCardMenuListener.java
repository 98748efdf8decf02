package app.park.listener;

import android.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.PlateChangeActivity;
import com.taltevo.android.vendor.modual.park.bean.PlateChangeParameter;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

public final class MyChargeCardMenuListener implements BottomDialog.OnBottomDialogClickListener {
    public final MyChargeCardActivity activity;
    public final ParkingCardDTO parkingCard;
    public final ParkingLotDTO parkingLot;
    public final ParkingOwnerCardDTO ownerCard;

    public MyChargeCardMenuListener(MyChargeCardActivity activity, ParkingCardDTO parkingCard, ParkingLotDTO parkingLot, ParkingOwnerCardDTO ownerCard) {
        this.activity = activity;
        this.parkingCard = parkingCard;
        this.parkingLot = parkingLot;
        this.ownerCard = ownerCard;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        // item 0: change plate, item 1: delete the charge card
        if (item.id == 0) {
            PlateChangeParameter parameter = new PlateChangeParameter();
            parameter.setPlateOwnerPhone(parkingCard.getPlateOwnerPhone());
            parameter.setCardType(parkingCard.getCardType());
            parameter.setPlateNumber(parkingCard.getPlateNumber());
            parameter.setPlateColor(parkingCard.getPlateColor());
            parameter.setEndTime(parkingCard.getEndTime());
            parameter.setParkingLotName(parkingLot.getName());
            parameter.setParkingLotId(parkingLot.getId());
            parameter.setOwnerId(parkingLot.getOwnerId());
            PlateChangeActivity.actionActivity(activity, parameter);
        } else if (item.id == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(activity.getString(R.string.delete_charge_card));
            builder.setMessage(activity.getString(R.string.park_my_charge_card_delete_tip));
            builder.setNegativeButton(R.string.keep, null);
            builder.setPositiveButton(R.string.delete_charge_card, new ChargeCardDeleteClickListener(activity, ownerCard));
            builder.show();
        }
    }
}
