package app.rental.vipparking.listener;

import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class RenewPickerClickListener implements PickerView.OnPositiveClickListener {
    public final OrderDetailActivity.RenewClickListener listener;

    public RenewPickerClickListener(OrderDetailActivity.RenewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(int i) {
        OrderDetailActivity activity = listener.this$0;
        // The picked position is zero-based, so the chosen amount is position + 1
        activity.rentalHandler.getRenewRentalOrderInfo(activity.rentalOrder.getRentalBillId(), listener.this$0.rentalOrder.getRentalType(),
                listener.this$0.rentalOrder.getTimeStep(), (double) (i + 1));
    }
}
