package app.park.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;

public final class ParkMainRentalOrderClickListener implements DialogInterface.OnClickListener {
    public final ParkMainActivity activity;
    public final RentalBriefOrderDTO rentalOrder;

    public ParkMainRentalOrderClickListener(ParkMainActivity activity, RentalBriefOrderDTO rentalOrder) {
        this.activity = activity;
        this.rentalOrder = rentalOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Router.open(new Route.Builder(activity)
                .path(StringFog.decrypt(""))
                .withParam(StringFog.decrypt(""), rentalOrder.getRentalBillId())
                .build());
    }
}
