/*
 * Clips the image to a circle centered in the view before the parent class draws it, and lets a
 * caller shrink that circle by an inset.
 */
package com.taltevo.android.sdk.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/** A network image view drawn inside the largest circle that fits it (avatars). */
public class CircleImageView extends NetworkImageView {

    private final Path clipPath = new Path();
    private int inset;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws the circle this many pixels inside the view's edge. */
    public void setInset(int inset) {
        this.inset = inset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side minus the inset: a 100×80 view with inset 4 gets radius 36.
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving before clipping and restoring afterwards keeps the clip from applying to anything
        // drawn later on this canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
