package app.punch.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

/**
 * 滚动控制
 */
public final class ScrollTouchBlockListener implements View.OnTouchListener {

    private final PunchScrollView scrollView;

    public ScrollTouchBlockListener(PunchScrollView scrollView) {
        this.scrollView = scrollView;
    }

    // true 拦截事件
    @Override
    public final boolean onTouch(final View v, final MotionEvent motionEvent) {
        return !this.scrollView.scrollEnabled;
    }
}
