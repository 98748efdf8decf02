package app.punch.listener2;

import android.animation.ValueAnimator;

import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

/**
 * 滚动动画
 */
public final class ScrollRestoreAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final PunchScrollView scrollView;
    private final int targetScroll;

    public ScrollRestoreAnimatorListener(PunchScrollView scrollView, int targetScroll) {
        this.scrollView = scrollView;
        this.targetScroll = targetScroll;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final PunchScrollView scrollView = this.scrollView;
        final int targetScroll = this.targetScroll;
        final int arg = (int) animator.getAnimatedValue();

        // 手机头部显示的高度
        scrollView.setHeaderHeight(arg + scrollView.headerHeight);

        // 签到按钮顶部的距离
        int scroll = 0;
        if (targetScroll > 0) {
            scroll = (targetScroll - arg) * PunchScrollView.extraDistance / targetScroll;
        }
        scrollView.setButtonOffset(-scroll);
    }
}
