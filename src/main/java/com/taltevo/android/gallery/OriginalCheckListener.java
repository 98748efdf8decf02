/*
 * Turning on "original" in the viewer is undone, with a short toast, as soon as any picked
 * picture's file is larger in bytes than the activity's maxFileSize; turning it off is let
 * through.
 */
package com.taltevo.android.gallery;

import android.widget.CompoundButton;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;

/** "Original" in the viewer: refused while a picked picture is larger than the viewer's limit. */
public final class OriginalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageViewerActivity activity;

    public OriginalCheckListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            return;
        }
        for (Image image : activity.selectedImages) {
            // File.length() gives 0 for a path with no file, such as a url, so such a picture
            // never trips the limit.
            if (new File(image.urlPath).length() > activity.maxFileSize) {
                // Unchecking calls this listener again with checked false, which stops at the
                // early return.
                button.setChecked(false);
                ToastManager.showToastShort(activity, R.string.toast_image_size_exceed_the_limit);
                return;
            }
        }
    }
}
