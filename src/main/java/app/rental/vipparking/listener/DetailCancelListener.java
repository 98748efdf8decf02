package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class DetailCancelListener implements DialogInterface.OnCancelListener {
    public final OrderDetailActivity activity;

    public DetailCancelListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
