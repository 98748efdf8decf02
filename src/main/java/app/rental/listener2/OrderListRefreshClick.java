package app.rental.listener2;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

public final class OrderListRefreshClick implements DialogInterface.OnClickListener {

    public final OrderDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RentalUtils.notifyToRefreshOrderList();
        activity.refreshListener.onRefresh();
    }

    public OrderListRefreshClick(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
