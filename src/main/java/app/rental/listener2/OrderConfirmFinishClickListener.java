package app.rental.listener2;

import android.content.DialogInterface;

import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

public final class OrderConfirmFinishClickListener implements DialogInterface.OnClickListener {

    private final OrderConfirmActivity activity;

    public OrderConfirmFinishClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //跳转到订单详情页
        OrderDetailActivity.actionActivity(
            this.activity, this.activity.rentalBill.getRentalBillId()
        );
        AppManager.finishAllActivity();
    }
}
