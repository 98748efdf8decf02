package com.taltevo.android.gallery;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.ProgressInterceptor;

/** A picture of the viewer is loaded: its loading ring goes (and a remote one's progress listener). */
public final class ImageLoadedRunnable implements Runnable {
    public final boolean remote;
    public final String url;
    public final PhotoViewCompat photoView;

    public ImageLoadedRunnable(boolean remote, String url, PhotoViewCompat photoView) {
        this.remote = remote;
        this.url = url;
        this.photoView = photoView;
    }

    @Override
    public void run() {
        if (remote) {
            ProgressInterceptor.LISTENERS.remove(url);
        }
        photoView.setLoading(false);
    }
}
