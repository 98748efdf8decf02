package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

import java.math.BigDecimal;

public final class RenewOrderClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;
    public final Double renewCount;
    public final Long renewTime;
    public final BigDecimal price;

    public RenewOrderClickListener(OrderDetailActivity orderDetailActivity, Double renewCount, Long renewTime, BigDecimal price) {
        this.activity = orderDetailActivity;
        this.renewCount = renewCount;
        this.renewTime = renewTime;
        this.price = price;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.rentalHandler.renewRentalOrder(activity.rentalOrder.getRentalBillId(), activity.rentalOrder.getRentalType(),
                activity.rentalOrder.getTimeStep(), renewCount, renewTime, price);
    }
}
