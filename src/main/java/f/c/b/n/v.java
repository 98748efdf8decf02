package f.c.b.n;

import android.view.View;

import com.taltevo.android.gallery.ImageViewerActivity;

/** A long press on a GIF of the viewer offers to save it. */
public final class v implements View.OnLongClickListener {
    public final ImageViewerActivity.ViewerPagerAdapter adapter;

    public v(ImageViewerActivity.ViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        ImageViewerActivity activity = (ImageViewerActivity) view.getContext();
        activity.showSaveDialog();
        return true;
    }
}
