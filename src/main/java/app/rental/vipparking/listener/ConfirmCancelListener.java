package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;

public final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    public final OrderConfirmActivity activity;

    public ConfirmCancelListener(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
