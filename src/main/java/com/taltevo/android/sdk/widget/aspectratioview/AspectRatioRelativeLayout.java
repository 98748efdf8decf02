/*
 * Sizes a RelativeLayout from its width, using the static helper of AspectRatioViewPager in the
 * same package, so both views share one sizing rule. Each ratio setter requests a new layout so
 * the change shows at once.
 */
package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose height follows its width by a width:height ratio, once both parts are set and positive. */
public class AspectRatioRelativeLayout extends RelativeLayout {

    private double widthRatio;
    private double heightRatio;

    public AspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
    }

    public void setHeightRatio(double heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1080 px width with ratios 16 and 9 gives (int)(1080 * 9 / 16) = 607 px,
        // passed down as an EXACTLY height.
        super.onMeasure(widthMeasureSpec, AspectRatioViewPager.heightSpec(widthMeasureSpec, heightMeasureSpec, widthRatio, heightRatio));
    }
}
