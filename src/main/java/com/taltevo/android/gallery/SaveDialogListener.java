/*
 * Saves the picture shown in the image viewer when item 0 of the save dialog is tapped. The path
 * is chosen on the main thread, the copy into the public pictures folder runs on a new thread, and
 * the toast with the result is posted back through the activity's handler.
 */
package com.taltevo.android.gallery;

import android.os.Environment;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.util.ImageGalleryUtils;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;

/**
 * The image viewer's save dialog: item 0 saves the picture shown (its edited copy when there is one; a remote picture
 * is fetched first) into the device's pictures folder, off the main thread, and says where.
 */
public final class SaveDialogListener implements BottomDialog.OnBottomDialogClickListener {
    public final ImageViewerActivity activity;

    public SaveDialogListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        // Other items, and a viewer with no pictures, do nothing; the empty check keeps the get
        // below from failing.
        if (item.id != 0 || activity.images == null || activity.images.isEmpty()) {
            return;
        }
        Image image = activity.images.get(activity.viewPager.getCurrentItem());
        String edited = ImageGalleryUtils.mEditImageMaps.get(image.urlPath);
        // The edited copy is used only while its file still exists; otherwise the picture's own
        // path is used.
        String path = edited != null && new File(edited).exists() ? edited : image.urlPath;
        new Thread(() -> {
            File saved = null;
            try {
                // A path with no local file is treated as a url and fetched through Glide as a
                // file; get() blocks this worker thread and throws on failure, which ends in the
                // catch with nothing saved.
                File source = new File(path).exists() ? new File(path)
                        : Glide.with(activity.getApplicationContext()).asFile().load(path).submit().get();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String extension = FileUtils.getExtension(path);
                // The name is made unique by the time in milliseconds and falls back to jpg when
                // the path has no extension.
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + "."
                        + (extension.isEmpty() ? "jpg" : extension));
                if (FileUtils.copyFile(source, target)) {
                    saved = target;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final File result = saved;
            activity.handler.post(() -> ToastManager.show(activity, result == null
                    ? activity.getString(R.string.image_save_failed)
                    : activity.getString(R.string.image_saved, result.getParent())));
        }).start();
    }
}
