package com.taltevo.android.gallery;

import android.view.View;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

/** A tap on a picture of the viewer (sending or choosing) shows or hides the bars around it. */
public final class ToggleBarsTapListener implements PhotoViewCompat.OnPhotoTapListener {
    public final ImageViewerActivity.ViewerPagerAdapter adapter;

    public ToggleBarsTapListener(ImageViewerActivity.ViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(PhotoViewCompat view) {
        ImageViewerActivity activity = (ImageViewerActivity) view.getContext();
        int visibility = activity.bottomToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        activity.bottomToolbar.setVisibility(visibility);
        activity.getNavigationBar().setVisibility(visibility);
    }
}
