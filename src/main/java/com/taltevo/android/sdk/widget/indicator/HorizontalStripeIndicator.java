/*
 * Draws count stripes centered horizontally, each as tall as the view; nothing is drawn when count
 * is zero or less.
 */
package com.taltevo.android.sdk.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A page indicator: a row of short stripes, the current one drawn darker. */
public class HorizontalStripeIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int currentIndex;

    public HorizontalStripeIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStripeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // Sizes come from the view height: each stripe is four heights wide, with one height
        // between stripes.
        float stripe = getHeight() * 4f;
        float gap = getHeight();
        // For centering, width 200, height 4 and count 3 give stripes 16 wide and a total of 3×16
        // + 2×4 = 56, so drawing starts at x = 72.
        float left = (getWidth() - count * stripe - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            // An index outside 0..count-1 leaves every stripe light.
            paint.setColor(i == currentIndex ? 0xFF666666 : 0xFFDDDDDD);
            canvas.drawRect(left, 0, left + stripe, getHeight(), paint);
            left += stripe + gap;
        }
    }
}
