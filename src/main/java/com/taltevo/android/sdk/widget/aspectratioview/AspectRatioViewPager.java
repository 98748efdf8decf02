package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose height follows its width by a width:height ratio, once both parts are set and positive. */
public class AspectRatioViewPager extends ViewPager {

    private double widthRatio;
    private double heightRatio;

    public AspectRatioViewPager(Context context) {
        super(context);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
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
        super.onMeasure(widthMeasureSpec, heightSpec(widthMeasureSpec, heightMeasureSpec, widthRatio, heightRatio));
    }

    /** The height spec that follows the width by widthRatio:heightRatio, or the given one while a part is unset. */
    static int heightSpec(int widthMeasureSpec, int heightMeasureSpec, double widthRatio, double heightRatio) {
        if (widthRatio > 0 && heightRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * heightRatio / widthRatio);
            return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return heightMeasureSpec;
    }
}
