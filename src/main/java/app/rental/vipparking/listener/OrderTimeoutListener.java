package app.rental.vipparking.listener;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class OrderTimeoutListener implements CountdownView.OnCountdownEndListener {
    public final OrderDetailActivity activity;

    public OrderTimeoutListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        activity.onCountdownEnd();
    }
}
