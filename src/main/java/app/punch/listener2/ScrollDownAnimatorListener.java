package app.punch.listener2;

import android.animation.ValueAnimator;

import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

/**
 * 滚动动画
 */
public final class ScrollDownAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final PunchScrollView scrollView;
    private final int scrollFactor;

    public ScrollDownAnimatorListener(PunchScrollView scrollView, int scrollFactor) {
        this.scrollView = scrollView;
        this.scrollFactor = scrollFactor;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final PunchScrollView scrollView = this.scrollView;
        final int scrollFactor = this.scrollFactor;
        final int arg = (int) animator.getAnimatedValue();

        // 手机头部显示的高度
        scrollView.setHeaderHeight(scrollView.headerHeight - arg);

        // 签到按钮顶部距离
        int scroll = 0;
        if (scrollView.headerHeight > 0) {
            scroll = PunchScrollView.extraDistance * arg / scrollView.headerHeight;
        }
        if (!scrollView.buttonFixed) {
            scrollView.setButtonOffset(-scroll);
        }

        if (scrollFactor != 0) {
            scrollView.contentView.setScrollY((scrollView.headerHeight - arg) * scrollFactor);
        }
    }
}
