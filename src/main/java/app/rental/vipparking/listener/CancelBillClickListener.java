package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

public final class CancelBillClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;

    public CancelBillClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RentalOrderDTO rentalOrder = activity.rentalOrder;
        if (rentalOrder != null && rentalOrder.getRentalBillId() != null) {
            long preferenceValue = BasePreferences.getLong(activity, StringFog.decrypt(""), 0L);
            activity.rentalHandler.cancelRentalBill(activity.rentalOrder.getRentalBillId(), preferenceValue);
        }
    }
}
