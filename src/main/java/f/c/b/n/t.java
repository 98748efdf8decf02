package f.c.b.n;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.ProgressInterceptor;

/** A picture of the viewer failed to load: its loading ring goes (and a remote one's progress listener). */
public final class t implements Runnable {
    public final boolean remote;
    public final String url;
    public final PhotoViewCompat photoView;

    public t(boolean remote, String url, PhotoViewCompat photoView) {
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
        photoView.setImageResource(com.taltevo.android.R.drawable.image_load_failed);
    }
}
