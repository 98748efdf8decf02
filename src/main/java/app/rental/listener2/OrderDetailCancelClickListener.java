package app.rental.listener2;

import android.content.DialogInterface;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

/**
 * 取消订单按钮
 */
public final class OrderDetailCancelClickListener implements DialogInterface.OnClickListener {
    private final OrderDetailActivity activity;

    public OrderDetailCancelClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final OrderDetailActivity activity = this.activity;

        if (activity.order == null || System.currentTimeMillis() < activity.order.getStartTime()) {
            if (activity.order != null && activity.order.getRentalBillId() != null) {
                long prefValue = BasePreferences.getLong(
                    activity, StringFog.decrypt(""), 0L
                );

                activity.requestHandler.cancelRentalBill(activity.order.getRentalBillId(), prefValue);
                TextView txtCancel = activity.cancelTextView;
                if (txtCancel != null) {
                    txtCancel.setVisibility(8);
                }
            }
        } else {
            //如果是超过使用时间的，则不允许退订
            ToastManager.showToastShort(activity, R.string.reservation_can_not_cancel);
            activity.refreshListener.onRefresh();
        }
    }
}
