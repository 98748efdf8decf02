package com.taltevo.android.message.conversation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public class MsgImageView extends NetworkImageView {

    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public final RectF arcRect = new RectF();
    public final RectF borderRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Paint textPaint = new Paint();

    public Bitmap bitmap;
    public BitmapShader shader;
    public boolean showProgress;
    public int progress;
    public int bitmapWidth;
    public int bitmapHeight;
    public int backgroundColor = Color.WHITE;

    public int borderWidth = 2;

    public boolean initialized;
    public float cornerRadius;
    public boolean leftTopCornerEnable;
    public boolean rightTopCornerEnable;
    public boolean leftBottomCornerEnable;
    public boolean rightBottomCornerEnable;
    public boolean pendingShaderUpdate;

    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void updateShader() {
        if (!initialized) {
            pendingShaderUpdate = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        fillPaint.setAntiAlias(true);
        fillPaint.setShader(shader);

        strokePaint.setAntiAlias(true);
        strokePaint.setColor(backgroundColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());
        borderRect.set(1, 1, getWidth() - 1, getHeight() - 1);

        matrix.set(null);
        float dx = 0;
        float dy = 0;

        // Center-crop: scale to cover the border rect and center the overflow
        float scale;
        if (borderRect.height() * bitmapWidth > borderRect.width() * bitmapHeight) {
            scale = borderRect.height() / bitmapHeight;
            dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = borderRect.width() / bitmapWidth;
            dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        shader.setLocalMatrix(matrix);

        invalidate();
    }

    public MsgImageView(Context context) {
        super(context);
        initialized = true;
    }

    public MsgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectangleImageView);
        cornerRadius = a.getDimensionPixelOffset(R.styleable.RoundRectangleImageView_corner, 0);
        leftTopCornerEnable = a.getBoolean(R.styleable.RoundRectangleImageView_leftTopCornerEnable, true);
        rightTopCornerEnable = a.getBoolean(R.styleable.RoundRectangleImageView_rightTopCornerEnable, true);
        leftBottomCornerEnable = a.getBoolean(R.styleable.RoundRectangleImageView_leftBottomCornerEnable, true);
        rightBottomCornerEnable = a.getBoolean(R.styleable.RoundRectangleImageView_rightBottomCornerEnable, true);
        a.recycle();

        super.setScaleType(SCALE_TYPE);
        initialized = true;

        if (pendingShaderUpdate) {
            updateShader();
            pendingShaderUpdate = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(borderWidth);
        canvas.drawLine(0, cornerRadius + 1, 0, getHeight() - cornerRadius - 1, strokePaint);
        canvas.drawLine(cornerRadius + 1, 0, getWidth() - cornerRadius - 1, 0, strokePaint);
        canvas.drawLine(getWidth(), cornerRadius + 1, getWidth(), getHeight() - cornerRadius - 1, strokePaint);
        canvas.drawLine(cornerRadius + 1, getHeight(), getWidth() - cornerRadius - 1, getHeight(), strokePaint);
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, fillPaint);

        if (showProgress) {
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.sdk_color_098));
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, textPaint);
        }

        // 左上角
        if (!leftTopCornerEnable) {
            canvas.drawLine(0, 0, 0, cornerRadius + 1, strokePaint);
            canvas.drawLine(0, 0, cornerRadius + 1, 0, strokePaint);
            canvas.drawRect(1, 1, cornerRadius + 1, cornerRadius + 1, fillPaint);
            if (showProgress) {
                canvas.drawRect(1, 1, cornerRadius + 1, cornerRadius + 1, textPaint);
            }
        } else {
            arcRect.set(0, 0, cornerRadius * 2 + 2, cornerRadius * 2 + 2);
            canvas.drawArc(arcRect, 180, 90, false, strokePaint);
        }

        // 右上角
        if (!rightTopCornerEnable) {
            canvas.drawLine(getWidth() - cornerRadius - 1, 0, getWidth(), 0, strokePaint);
            canvas.drawLine(getWidth(), 0, getWidth(), cornerRadius + 1, strokePaint);
            canvas.drawRect(getWidth() - cornerRadius - 1, 1, getWidth() - 1, cornerRadius + 1, fillPaint);
            if (showProgress) {
                canvas.drawRect(getWidth() - cornerRadius - 1, 1, getWidth() - 1, cornerRadius + 1, textPaint);
            }
        } else {
            arcRect.set(getWidth() - cornerRadius * 2 - 2, 0, getWidth(), cornerRadius * 2 + 2);
            canvas.drawArc(arcRect, 270, 90, false, strokePaint);
        }

        // 左下角
        if (!leftBottomCornerEnable) {
            canvas.drawLine(0, getHeight() - cornerRadius - 1, 0, getHeight(), strokePaint);
            canvas.drawLine(0, getHeight(), cornerRadius + 1, getHeight(), strokePaint);
            canvas.drawRect(1, getHeight() - cornerRadius - 1, cornerRadius + 1, getHeight() - 1, fillPaint);
            if (showProgress) {
                canvas.drawRect(1, getHeight() - cornerRadius - 1, cornerRadius + 1, getHeight() - 1, textPaint);
            }
        } else {
            arcRect.set(0, getHeight() - cornerRadius * 2 - 2, cornerRadius * 2 + 2, getHeight());
            canvas.drawArc(arcRect, 90, 90, false, strokePaint);
        }

        // 右下角
        if (!rightBottomCornerEnable) {
            canvas.drawLine(getWidth(), getHeight() - cornerRadius - 1, getWidth(), getHeight(), strokePaint);
            canvas.drawLine(getWidth() - cornerRadius - 1, getHeight(), getWidth(), getHeight(), strokePaint);
            canvas.drawRect(getWidth() - cornerRadius - 1, getHeight() - cornerRadius - 1, getWidth() - 1, getHeight() - 1, fillPaint);
            if (showProgress) {
                canvas.drawRect(getWidth() - cornerRadius - 1, getHeight() - cornerRadius - 1, getWidth() - 1, getHeight() - 1, textPaint);
            }
        } else {
            arcRect.set(getWidth() - cornerRadius * 2 - 2, getHeight() - cornerRadius * 2 - 2, getWidth(), getHeight());
            canvas.drawArc(arcRect, 0, 90, false, strokePaint);
        }

        if (showProgress) {
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(DensityUtils.sp2px(getContext(), 20));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            arcRect.set(0, 0, getWidth(), getHeight());
            int baseline = (int) (arcRect.centerY() - top / 2 - bottom / 2);
            if (progress > 100) {
                progress = 100;
            }
            canvas.drawText(new StringBuilder().append(progress).append("").toString(), arcRect.centerX(), baseline, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateShader();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
    }

    public void setCorner(float corner) {
        if (corner <= 0) {
            cornerRadius = 0;
        } else {
            cornerRadius = corner;
        }
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    public void setLeftBottomCornerEnable(boolean leftBottomCornerEnable) {
        this.leftBottomCornerEnable = leftBottomCornerEnable;
        invalidate();
    }

    public void setLeftTopCornerEnable(boolean leftTopCornerEnable) {
        this.leftTopCornerEnable = leftTopCornerEnable;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRightBottomCornerEnable(boolean rightBottomCornerEnable) {
        this.rightBottomCornerEnable = rightBottomCornerEnable;
        invalidate();
    }

    public void setRightTopCornerEnable(boolean rightTopCornerEnable) {
        this.rightTopCornerEnable = rightTopCornerEnable;
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format(StringFog.decrypt(""), scaleType));
        }
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
