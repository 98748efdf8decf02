package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class ConfirmToDetailClickListener implements DialogInterface.OnClickListener {
    public final OrderConfirmActivity activity;

    public ConfirmToDetailClickListener(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OrderDetailActivity.actionActivity(activity, activity.rentalOrder.getRentalBillId());
        activity.finish();
    }
}
