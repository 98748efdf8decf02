package com.taltevo.android.gallery;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

/** A picture of the viewer failed to load: what is done when it loads (ImageLoadedRunnable), then the failure picture. */
public final class ImageLoadFailedRunnable implements Runnable {
    private final ImageLoadedRunnable loaded;

    public ImageLoadFailedRunnable(boolean remote, String url, PhotoViewCompat photoView) {
        loaded = new ImageLoadedRunnable(remote, url, photoView);
    }

    @Override
    public void run() {
        loaded.run();
        loaded.photoView.setImageResource(com.taltevo.android.R.drawable.image_load_failed);
    }
}
