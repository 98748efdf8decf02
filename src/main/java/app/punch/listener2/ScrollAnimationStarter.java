package app.punch.listener2;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

/**
 * 启动动画
 */
public final class ScrollAnimationStarter implements Runnable {

    private final PunchScrollView scrollView;
    private final int scrollOffset;
    private final long duration;

    public ScrollAnimationStarter(PunchScrollView scrollView, int scrollOffset, long duration) {
        this.scrollView = scrollView;
        this.scrollOffset = scrollOffset;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // 下拉时距离顶部多出的距离
        int i = PunchScrollView.extraDistance = DensityUtils.dp2px(this.scrollView.context, 10.0F) + this.scrollOffset;

        if (scrollView.animator != null && scrollView.animator.isRunning()) {
            scrollView.animator.cancel();
        }

        // 签到按钮顶部离最顶部的距离
        int topMargin = scrollView.buttonParams.topMargin;
        scrollView.animator = ValueAnimator.ofInt(i + topMargin);
        scrollView.animator.addUpdateListener(new ScrollToTopAnimatorListener(scrollView, topMargin));
        scrollView.animator.setInterpolator(new AccelerateInterpolator());
        scrollView.animator.setDuration(duration);
        scrollView.animator.start();
    }
}
