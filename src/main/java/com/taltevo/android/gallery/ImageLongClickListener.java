package com.taltevo.android.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * A long press on a still picture of the viewer offers to save it, and reads the QR code the picture may hold (the
 * viewer then opens what the code names).
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageViewerActivity.ViewerPagerAdapter adapter;

    public ImageLongClickListener(ImageViewerActivity.ViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        ImageViewerActivity activity = (ImageViewerActivity) view.getContext();
        activity.showSaveDialog();
        Drawable drawable = ((ImageView) view).getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            new QrCodeDecodeTarget(activity, activity.viewPager.getCurrentItem()).onResourceReady(bitmap, null);
        }
        return true;
    }
}
