package app.punch.listener2;

import android.animation.ValueAnimator;

import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

/**
 * 滚动动画
 */
public final class ScrollOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final PunchScrollView scrollView;
    private final int targetScroll;

    public ScrollOffsetAnimatorListener(PunchScrollView scrollView, int targetScroll) {
        this.scrollView = scrollView;
        this.targetScroll = targetScroll;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        this.scrollView.setHeaderHeight(this.targetScroll - (int) animator.getAnimatedValue());
    }
}
