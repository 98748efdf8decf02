package com.taltevo.android.vendor.module.punch.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.punch.listener2.ScrollAnimationStarter;
import app.punch.listener2.ScrollDownAnimatorListener;
import app.punch.listener2.ScrollOffsetAnimatorListener;
import app.punch.listener2.ScrollRestoreAnimatorListener;
import app.punch.listener2.ScrollTouchBlockListener;

/**
 * The punch page's scroller: a header (first child), the punch button (second child, moved by its top margin)
 * and the content (third child). The header collapses, stretches and springs back with animations.
 */
public class PunchScrollView extends FrameLayout {
    /** Distance the button moves above the top while the header is pulled down. */
    public static int extraDistance;

    public Context context;
    public ValueAnimator animator;
    public FrameLayout.LayoutParams buttonParams;
    public int headerHeight;
    public boolean buttonFixed;
    public View contentView;
    public boolean scrollEnabled = true;
    private View headerView;
    private View buttonView;

    public PunchScrollView(Context context) {
        this(context, null);
    }

    public PunchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = getChildAt(0);
        buttonView = getChildAt(1);
        contentView = getChildAt(2);
        buttonParams = (FrameLayout.LayoutParams) buttonView.getLayoutParams();
        contentView.setOnTouchListener(new ScrollTouchBlockListener(this));
    }

    public void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = Math.max(height, 0);
        headerView.setLayoutParams(params);
    }

    public void setButtonOffset(int offset) {
        buttonParams.topMargin = offset;
        buttonView.setLayoutParams(buttonParams);
    }

    public void setButtonFixed(boolean buttonFixed) {
        this.buttonFixed = buttonFixed;
    }

    /** Moves the button to the top, {@code scrollOffset} past the extra distance. */
    public void startAnimation(int scrollOffset, long duration) {
        post(new ScrollAnimationStarter(this, scrollOffset, duration));
    }

    /** Collapses the header; the content scrolls by {@code scrollFactor} per pixel. */
    public void collapse(int scrollFactor, long duration) {
        scrollEnabled = false;
        run(ValueAnimator.ofInt(0, headerHeight), new ScrollDownAnimatorListener(this, scrollFactor), duration);
    }

    /** Pulls the header down by {@code distance} while the button rises back into place. */
    public void stretch(int distance, long duration) {
        run(ValueAnimator.ofInt(0, distance), new ScrollRestoreAnimatorListener(this, distance), duration);
    }

    /** Brings a header of {@code height} back to its own height. */
    public void springBack(int height, long duration) {
        scrollEnabled = true;
        run(ValueAnimator.ofInt(0, Math.max(height - headerHeight, 0)), new ScrollOffsetAnimatorListener(this, height), duration);
    }

    private void run(ValueAnimator next, ValueAnimator.AnimatorUpdateListener listener, long duration) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = next;
        animator.addUpdateListener(listener);
        animator.setDuration(duration);
        animator.start();
    }
}
