package app.bridetia.view.touch;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;

public final class GalleryTouchListener implements View.OnTouchListener {

    public GalleryTouchListener(Gallery gallery) {
        this.gallery = gallery;
    }

    // Forwards touches on the gallery to its inner view.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gallery.innerView.dispatchTouchEvent(motionEvent);
    }

    public final Gallery gallery;
}
