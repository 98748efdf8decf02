package com.taltevo.android.volley.framwork.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * Volley's network image view, with the display {@link Config} the app gives it and a listener told of each bitmap
 * it shows. The maximum image sizes are kept; Volley decodes to the view's own size.
 */
public class NetworkImageView extends com.android.volley.toolbox.NetworkImageView {

    public interface OnImageLoadListener {
        void onImageLoad(Bitmap bitmap);
    }

    public Config config;
    public int imageMaxWidth;
    public int imageMaxHeight;
    public OnImageLoadListener onImageLoadListener;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setImageMaxWidth(int imageMaxWidth) {
        this.imageMaxWidth = imageMaxWidth;
    }

    public void setImageMaxHeight(int imageMaxHeight) {
        this.imageMaxHeight = imageMaxHeight;
    }

    public void setOnImageLoadListener(OnImageLoadListener onImageLoadListener) {
        this.onImageLoadListener = onImageLoadListener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (onImageLoadListener != null && bm != null) {
            onImageLoadListener.onImageLoad(bm);
        }
    }

    public static class Config {
        public int type;

        public Config(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
