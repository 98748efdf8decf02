package com.taltevo.android.vendor.module.bridetia.admin.face;

import bridetia.face.entry.listeners.FacePictureSaveRunnable;

/** The confirmed picture: saved to a file, then uploaded. */
public final class FaceEntryShotActivity$3 {

    public final FaceEntryShotActivity activity;

    public FaceEntryShotActivity$3(FaceEntryShotActivity activity) {
        this.activity = activity;
    }

    public void onPicture(FaceEntryShotActivity.PictureData pictureData) {
        new FacePictureSaveRunnable(this, pictureData).run();
        if (activity.picturePath != null) {
            activity.upload();
        }
    }
}
