package app.rental.listener3;

import android.view.ViewParent;
import android.widget.ScrollView;

import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;

public final class ScrollToRunnable implements Runnable {
    public final ViewParent viewParent;
    public final int scrollY;

    public ScrollToRunnable(ViewParent viewParent, int i) {
        this.viewParent = viewParent;
        this.scrollY = i;
    }

    @Override
    public final void run() {
        int i = this.scrollY;
        int i2 = HourlyTimeLayout.DEFAULT_POSITION;
        ((ScrollView) viewParent).scrollTo(0, i);
    }
}
