package com.taltevo.android.gallery;

import android.view.View;

/** A long press on a GIF of the viewer offers to save it. */
public final class GifLongClickListener implements View.OnLongClickListener {
    public final ImageViewerActivity.ViewerPagerAdapter adapter;

    public GifLongClickListener(ImageViewerActivity.ViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        ImageViewerActivity activity = (ImageViewerActivity) view.getContext();
        activity.showSaveDialog();
        return true;
    }
}
