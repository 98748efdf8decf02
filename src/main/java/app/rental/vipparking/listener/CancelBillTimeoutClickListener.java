package app.rental.vipparking.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

import java.util.Objects;

public final class CancelBillTimeoutClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;

    public CancelBillTimeoutClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Objects.requireNonNull(activity);
        // More than 15 minutes have passed since the order was created
        if (System.currentTimeMillis() > activity.rentalOrder.getCreateTime() + 900000L) {
            ToastManager.showToastShort(activity, R.string.order_cancelled);
            activity.onRefresh();
        } else {
            activity.progressView.updateState(2);
            RentalOrderDTO rentalOrder = activity.rentalOrder;
            if (rentalOrder != null && rentalOrder.getRentalBillId() != null) {
                long preferenceValue = BasePreferences.getLong(activity, StringFog.decrypt(""), 0L);
                activity.rentalHandler.cancelRentalBill(activity.rentalOrder.getRentalBillId(), preferenceValue);
            }
        }
    }
}
