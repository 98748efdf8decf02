package app.rental.listener2;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity$4;

public final class OrderConfirmRetryClickListener implements DialogInterface.OnClickListener {

    private final OrderConfirmActivity$4 listener;

    public OrderConfirmRetryClickListener(OrderConfirmActivity$4 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        OrderConfirmActivity activity = this.listener.this$0;
        activity.requestHandler.findRentalSiteItemsAndAttachments(activity.rentalSiteId, activity.rentalType);
        dialog.dismiss();
    }
}
