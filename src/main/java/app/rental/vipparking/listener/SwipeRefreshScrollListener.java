package app.rental.vipparking.listener;

import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

public final class SwipeRefreshScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final OrderDetailActivity activity;

    public SwipeRefreshScrollListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onScrollChanged() {
        SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh is only enabled while scrolled to the top
            swipeRefreshLayout.setEnabled(activity.scrollView.getScrollY() == 0);
        }
    }
}
