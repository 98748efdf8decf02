package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;

public final class ScrollToPositionRunnable implements Runnable {
    public final ReserveHalfDailyFragment fragment;

    public ScrollToPositionRunnable(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public final void run() {
        fragment.scheduleView.scrollTo(fragment.scrollToX, fragment.scrollToY);
        fragment.needScroll = Boolean.FALSE;
    }
}
