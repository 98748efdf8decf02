package app.rental.listener2;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;

public final class OrderConfirmRetryClickListener implements DialogInterface.OnClickListener {

    private final OrderConfirmActivity.OrderRequestHandler listener;

    public OrderConfirmRetryClickListener(OrderConfirmActivity.OrderRequestHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        OrderConfirmActivity activity = this.listener.this$0;
        activity.requestHandler.findRentalSiteItemsAndAttachments(activity.rentalSiteId, activity.rentalType);
        dialog.dismiss();
    }
}
