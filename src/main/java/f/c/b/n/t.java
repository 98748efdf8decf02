package f.c.b.n;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

/** A picture of the viewer failed to load: what is done when it loads (u), then the failure picture. */
public final class t implements Runnable {
    private final u loaded;

    public t(boolean remote, String url, PhotoViewCompat photoView) {
        loaded = new u(remote, url, photoView);
    }

    @Override
    public void run() {
        loaded.run();
        loaded.photoView.setImageResource(com.taltevo.android.R.drawable.image_load_failed);
    }
}
