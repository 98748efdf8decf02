package app.rental.listener2;

import android.content.DialogInterface;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

/**
 * 下单超过15分钟则提示订单已取消，否则取消订单
 */
public final class OrderDetailLateCancelClickListener implements DialogInterface.OnClickListener {

    private final OrderDetailActivity activity;

    public OrderDetailLateCancelClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final OrderDetailActivity activity = this.activity;

        if (activity.order == null || System.currentTimeMillis() <= activity.order.getCreateTime() + 15L * 60 * 1000L) {
            activity.orderStateView.updateState(2);
            if (activity.order != null && activity.order.getRentalBillId() != null) {
                long prefValue = BasePreferences.getLong(
                    activity, StringFog.decrypt(""), 0L
                );
                activity.requestHandler.cancelRentalBill(activity.order.getRentalBillId(), prefValue);
            }
        } else {
            //下单已超过15分钟，订单已取消
            ToastManager.showToastShort(activity, R.string.order_cancelled);
            activity.refreshListener.onRefresh();
        }

        TextView txtCancel = activity.cancelTextView;
        if (txtCancel != null) {
            txtCancel.setVisibility(8);
        }
    }
}
