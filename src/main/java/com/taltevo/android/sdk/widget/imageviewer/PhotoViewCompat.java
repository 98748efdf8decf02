package com.taltevo.android.sdk.widget.imageviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture being loaded into the viewer: while it loads, a ring over it shows how much has come. */
public class PhotoViewCompat extends AppCompatImageView {

    private int progress;
    private int max = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    /** Told when the picture is tapped. */
    public interface OnPhotoTapListener {
        void onPhotoTap(PhotoViewCompat view);
    }

    private boolean loading;

    public PhotoViewCompat(Context context) {
        this(context, null);
    }

    public PhotoViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** How much of the picture has been loaded; the ring goes when progress reaches max. */
    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        postInvalidate();
    }

    /** Whether the picture is still loading: the ring is shown only then. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        postInvalidate();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onPhotoTap(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading || max <= 0 || progress >= max) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(ring, -90, 360f * progress / max, false, paint);
    }
}
