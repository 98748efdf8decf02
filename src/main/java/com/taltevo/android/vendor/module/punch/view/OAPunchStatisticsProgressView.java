/*
 * A horizontal progress bar that animates from 0 to a given percentage and reports each step to
 * one listener.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The statistics' attendance-rate bar; it counts up to its percentage and reports each step. */
public class OAPunchStatisticsProgressView extends ProgressBar {

    public interface OnChangedListener {
        void onChanged(int percentage);
    }

    private OnChangedListener onChangedListener;

    public OAPunchStatisticsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, the progress value equals the percentage.
        setMax(100);
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    public void setPercentage(int percentage) {
        // Each call counts up from 0 again; for example, setPercentage(80) reports the values 0
        // through 80 over the animator's default duration.
        ValueAnimator animator = ValueAnimator.ofInt(0, percentage);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            setProgress(value);
            if (onChangedListener != null) {
                onChangedListener.onChanged(value);
            }
        });
        animator.start();
    }
}
