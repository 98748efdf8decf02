/*
 * Dialog confirm listener bound to one monthly card. On click it passes that card's owner id and
 * card id to the activity handler's deleteOwnerCard. The card is fixed when the listener is built,
 * so each confirmation dialog needs its own listener.
 */
package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

/** Confirms deleting a monthly card: the server drops it, then the list reloads. */
public final class ChargeCardDeleteClickListener implements DialogInterface.OnClickListener {
    public final MyChargeCardActivity activity;
    public final ParkingOwnerCardDTO ownerCard;

    public ChargeCardDeleteClickListener(MyChargeCardActivity activity, ParkingOwnerCardDTO ownerCard) {
        this.activity = activity;
        this.ownerCard = ownerCard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handler.deleteOwnerCard(ownerCard.getOwnerId(), ownerCard.getId());
    }
}
