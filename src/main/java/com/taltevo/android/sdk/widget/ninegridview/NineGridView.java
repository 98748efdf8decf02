package com.taltevo.android.sdk.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** Up to nine pictures in rows of three; a tap tells the listener which one. */
public class NineGridView extends GridLayout {

    public interface OnImageClickListener {
        void onImageClick(int index, android.view.View view);
    }

    private OnImageClickListener listener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setUrls(List<String> urls) {
        removeAllViews();
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setBackgroundColor(Color.LTGRAY);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            Glide.with(getContext()).load(urls.get(i)).into(image);
            int index = i;
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(index, v);
                }
            });
        }
        setVisibility(urls.isEmpty() ? GONE : VISIBLE);
    }
}
