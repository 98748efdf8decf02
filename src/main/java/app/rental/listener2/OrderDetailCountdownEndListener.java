package app.rental.listener2;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

public final class OrderDetailCountdownEndListener implements CountdownView.OnCountdownEndListener {

    private final OrderDetailActivity activity;

    public OrderDetailCountdownEndListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnd(final CountdownView cdv) {
        activity.refreshListener.onRefresh();
    }
}
