package app.rental.listener2;

import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

/**
 * 滚动监听
 */
public final class OrderDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final OrderDetailActivity activity;

    public OrderDetailScrollListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        final OrderDetailActivity activity = this.activity;

        SwipeRefreshLayout layout = activity.swipeRefreshLayout;
        if (layout != null) {
            layout.setEnabled(activity.scrollView.getScrollY() == 0);
        }
    }
}
