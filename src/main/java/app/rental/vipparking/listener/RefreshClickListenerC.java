package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class RefreshClickListenerC implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;

    public RefreshClickListenerC(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.onRefresh();
    }
}
